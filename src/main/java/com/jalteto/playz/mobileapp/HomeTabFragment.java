/*
 * Builds the mobile home tab, where a horizontal menu of groups switches the content among three
 * areas: an embedded movies fragment, a category list built from a playlist, and a live-channel
 * grid with a search box, a favorites toggle and category chips. After the views are wired, the
 * menu groups load on a background executor, and the first group is then selected automatically.
 * Playlist downloads use OkHttp callbacks that parse M3U text off the main thread and touch the
 * views only on the UI thread and only while the fragment is added. The three filter fields are
 * shared by the search, favorites and chip handlers, are all reapplied together through
 * applyChannelFilter, and are reset before each live load. The header also handles profile
 * editing, pairing with a TV by QR code, and opening the companion remote.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import com.jalteto.playz.CategoryAdapter;
import com.jalteto.playz.Channel;
import com.jalteto.playz.ChannelAdapter;
import com.jalteto.playz.ChannelRepository;
import com.jalteto.playz.Groupfilter.ChannelGroup;
import com.jalteto.playz.Groupfilter.ChannelGroupApi;
import com.jalteto.playz.Groupfilter.TvGroupFilterAdapter;
import com.jalteto.playz.M3UParser;
import com.jalteto.playz.R;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.companion.CompanionRemoteActivity;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.util.DialogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeTabFragment extends Fragment {

    private RecyclerView categoryRecyclerMobile;
    private FrameLayout moviesContentContainer;
    private RecyclerView mobileMenu1;
    private LinearLayout searchBtn;
    private ImageView btnScanQr;
    /**
     * Rebuilt each time the groups load, so it is null until the first group fetch succeeds.
     */
    private MobileGroupAdapter groupAdapter;
    private View layoutTvConnectedBadge;
    private TextView tvConnectedPillLabel;
    private CardView btnUserProfileAvatar;

    private DialogUtil dialogUtil;

    // ── Unified Channels Tab Components ──────────────────────────────────────────
    private NestedScrollView homeTabScrollView;
    private View layoutMobileLiveChannelsContainer;
    private EditText etMobileChannelSearch;
    private View btnMobileFilterFavorites;
    private ImageView ivMobileFavFilterIcon;
    private TextView tvMobileFavFilterText;
    private RecyclerView groupFilterRecyclerMobile;
    private RecyclerView rvMobileChannelsGrid;

    private ChannelAdapter channelAdapter;
    private TvGroupFilterAdapter tvGroupFilterAdapter;

    /**
     * Holds an empty list here and is never reassigned; the loaded groups go straight into the
     * adapter.
     */
    private List<ChannelGroup> groups = new ArrayList<>();

    /**
     * The three filter values below are always passed together to ChannelAdapter.filter; "All"
     * matches the first chip label that populateChannelGroups creates.
     */
    private boolean isFavoriteOnlyFilter = false;
    private String currentGroupFilter = "All";
    private String currentSearchQuery = "";
    /**
     * A copy of the most recent live playlist, assigned on the OkHttp callback thread rather than
     * the main thread.
     */
    private List<Channel> cachedChannelsList = new ArrayList<>();
    /**
     * Created lazily by fetchGroup and shut down in onDestroy; having one thread means repeated
     * group fetches run one after another in the order they were submitted.
     */
    private ExecutorService groupExecutor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        moviesContentContainer = view.findViewById(R.id.moviesContentContainer);
        searchBtn = view.findViewById(R.id.searchBtn);
        btnScanQr = view.findViewById(R.id.btnScanQr);
        mobileMenu1 = view.findViewById(R.id.mobileMenu1);
        categoryRecyclerMobile = view.findViewById(R.id.categoryRecyclerMobile);
        layoutTvConnectedBadge = view.findViewById(R.id.layoutTvConnectedBadge);
        tvConnectedPillLabel = view.findViewById(R.id.tvConnectedPillLabel);
        btnUserProfileAvatar = view.findViewById(R.id.btnUserProfileAvatar);

        dialogUtil = new DialogUtil(requireActivity());

        // ── Grab unified Live Channels section views ──
        homeTabScrollView = view.findViewById(R.id.homeTabScrollView);
        layoutMobileLiveChannelsContainer = view.findViewById(R.id.layoutMobileLiveChannelsContainer);
        etMobileChannelSearch = view.findViewById(R.id.etMobileChannelSearch);
        btnMobileFilterFavorites = view.findViewById(R.id.btnMobileFilterFavorites);
        ivMobileFavFilterIcon = view.findViewById(R.id.ivMobileFavFilterIcon);
        tvMobileFavFilterText = view.findViewById(R.id.tvMobileFavFilterText);
        groupFilterRecyclerMobile = view.findViewById(R.id.groupFilterRecyclerMobile);
        rvMobileChannelsGrid = view.findViewById(R.id.rvMobileChannelsGrid);

        if (categoryRecyclerMobile != null) {
            categoryRecyclerMobile.setNestedScrollingEnabled(false);
        }

        // Initialize horizontal group filter RecyclerView
        if (groupFilterRecyclerMobile != null) {
            groupFilterRecyclerMobile.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        // Initialize vertical grid RecyclerView with a 3-column GridLayoutManager
        if (rvMobileChannelsGrid != null) {
            // Uses the same column count as setupUnifiedChannelsGrid, which installs a fresh
            // 3-column manager each time live channels load.
            int spanCount = 3;
            rvMobileChannelsGrid.setLayoutManager(
                    new GridLayoutManager(requireContext(), spanCount));
            // With nested scrolling off, the outer NestedScrollView drives scrolling, and
            // applyChannelFilter scrolls that view back to the top.
            rvMobileChannelsGrid.setNestedScrollingEnabled(false);
        }

        // Set listeners for search query
        if (etMobileChannelSearch != null) {
            etMobileChannelSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke refilters right away, using the current group and favorites
                    // values with the new text.
                    currentSearchQuery = s.toString();
                    applyChannelFilter();
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            etMobileChannelSearch.setOnEditorActionListener((v, actionId, event) -> {
                // The search and done keys only hide the keyboard; filtering has already happened
                // as the text changed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (getContext() != null) {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            });
        }

        if (btnMobileFilterFavorites != null) {
            btnMobileFilterFavorites.setOnClickListener(v -> {
                // Toggles the filter and mirrors its state onto the button, text and icon through
                // the selected state, so their drawables can switch with it.
                isFavoriteOnlyFilter = !isFavoriteOnlyFilter;
                btnMobileFilterFavorites.setSelected(isFavoriteOnlyFilter);
                if (tvMobileFavFilterText != null) {
                    tvMobileFavFilterText.setSelected(isFavoriteOnlyFilter);
                }
                if (ivMobileFavFilterIcon != null) {
                    ivMobileFavFilterIcon.setSelected(isFavoriteOnlyFilter);
                }
                applyChannelFilter();
            });
        }

        if (btnUserProfileAvatar != null) {
            btnUserProfileAvatar.setOnClickListener(v -> showChangeNameDialog());
        }

        if (btnScanQr != null) {
            btnScanQr.setOnClickListener(v -> startQrCodeScanner());
        }

        if (searchBtn != null) {
            searchBtn.setOnClickListener(v -> openSearchDialog());
        }

        if (layoutTvConnectedBadge != null) {
            layoutTvConnectedBadge.setOnClickListener(v -> openCompanionRemoteDialog());
        }

        if (categoryRecyclerMobile != null) {
            categoryRecyclerMobile.setLayoutManager(new LinearLayoutManager(requireContext()));
            categoryRecyclerMobile.setNestedScrollingEnabled(false);
        }

        if (mobileMenu1 != null) {
            mobileMenu1.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        // The movies fragment is attached before any group loads, and the movies container is
        // shown first, so the tab opens on movies while the menu is still fetching.
        attachMoviesFragment();

        if (moviesContentContainer != null) {
            moviesContentContainer.setVisibility(View.VISIBLE);
        }
        if (categoryRecyclerMobile != null) {
            categoryRecyclerMobile.setVisibility(View.GONE);
        }

        updateTvConnectedUI();
        // This starts the asynchronous chain fetchGroup, then onGroupsFetched, then
        // onMenuGroupsLoaded, which ends by selecting the first group.
        fetchGroup(Constants.getGroupUrl(requireContext()));
    }

    private void fetchGroup(String url) {
        if (groupExecutor == null) {
            groupExecutor = Executors.newSingleThreadExecutor();
        }
        // The URL is read on the main thread; the network call and any parsing inside
        // ChannelGroupApi run on the executor thread.
        groupExecutor.execute(() -> onGroupsFetched(url));
    }

    /**
     * This runs on the executor thread. If the fragment has already detached, requireContext
     * throws IllegalStateException, the catch block takes it, and because isAdded is then false
     * nothing is posted.
     */
    void onGroupsFetched(String str) {
        try {
            List<ChannelGroup> list = ChannelGroupApi.getGroups(str);
            // The extra "Adult-Movies" entry is added only when the profile setting is on;
            // onGroupSelected routes that name to its own branch. Saving the profile dialog
            // refetches the groups, so the entry appears or disappears there.
            if (list != null && ProfileManager.isMatureContentEnabled(requireContext())) {
                list.add(new ChannelGroup("Adult-Movies"));
            }
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> onMenuGroupsLoaded(list));
            }
        } catch (Exception exception) {
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> onFetchGroupError(exception));
            }
        }
    }

    /**
     * Replaces the whole menu adapter on every load, including the reload triggered from the
     * profile dialog, and then selects the first group again.
     */
    void onMenuGroupsLoaded(List list) {
        if (!isAdded()) return;
        groupAdapter = new MobileGroupAdapter(requireActivity(), list, this::onChannelGroupSelected);
        mobileMenu1.setAdapter(groupAdapter);
        if (list != null && !list.isEmpty()) {
            // Marking position 0 and calling onGroupSelected directly shows the first group's
            // content without waiting for a tap.
            groupAdapter.setSelectedPosition(0);
            onGroupSelected(((ChannelGroup) list.get(0)).getGroup());
            // Delayed by 200 ms so the RecyclerView can lay out its rows; before layout,
            // findViewHolderForAdapterPosition returns null and focusFirstMenuItem does nothing.
            mobileMenu1.postDelayed(this::focusFirstMenuItem, 200L);
        }
    }

    void onFetchGroupError(Exception exception) {
        if (!isAdded()) return;
        Toast.makeText(requireContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    void focusFirstMenuItem() {
        if (!isAdded()) return;
        RecyclerView.ViewHolder sectionHeader = mobileMenu1.findViewHolderForAdapterPosition(0);
        if (sectionHeader != null) {
            sectionHeader.itemView.requestFocus();
        }
    }

    private void onChannelGroupSelected(ChannelGroup channelGroup) {
        onGroupSelected(channelGroup.getGroup());
    }

    /**
     * Matches names without regard to case: "home" shows the movies fragment, "live-tv" or "Live
     * TV" shows the channel grid, "adult-movies" loads a fixed playlist into the category list,
     * and any other name, such as "Movies", loads the playlist that Constants.getHomeByGroup
     * builds for that name.
     */
    private void onGroupSelected(String group) {
        if ("Home".equalsIgnoreCase(group)) {
            if (moviesContentContainer != null) moviesContentContainer.setVisibility(View.VISIBLE);
            if (categoryRecyclerMobile != null) categoryRecyclerMobile.setVisibility(View.GONE);
            if (layoutMobileLiveChannelsContainer != null) layoutMobileLiveChannelsContainer.setVisibility(View.GONE);
            // The Home branch makes no network request; it only switches which container is
            // visible.
            return;
        }

        if ("Live TV".equalsIgnoreCase(group) || "Live-TV".equalsIgnoreCase(group)) {
            if (moviesContentContainer != null) moviesContentContainer.setVisibility(View.GONE);
            if (categoryRecyclerMobile != null) categoryRecyclerMobile.setVisibility(View.GONE);
            if (layoutMobileLiveChannelsContainer != null) layoutMobileLiveChannelsContainer.setVisibility(View.VISIBLE);
            // Each visit to the live group downloads the playlist again and resets the search,
            // chip and favorites filters.
            fetchLiveChannels(Constants.getChannelpUrl(requireContext()));
            return;
        }

        if ("Adult-Movies".equalsIgnoreCase(group)) {
            if (moviesContentContainer != null) moviesContentContainer.setVisibility(View.GONE);
            if (layoutMobileLiveChannelsContainer != null) layoutMobileLiveChannelsContainer.setVisibility(View.GONE);
            if (categoryRecyclerMobile != null) categoryRecyclerMobile.setVisibility(View.VISIBLE);
            fetch("https://d1-template.catalog-host.example/Adult-Movies");
            return;
        }

        if (moviesContentContainer != null) moviesContentContainer.setVisibility(View.GONE);
        if (layoutMobileLiveChannelsContainer != null) layoutMobileLiveChannelsContainer.setVisibility(View.GONE);
        if (categoryRecyclerMobile != null) categoryRecyclerMobile.setVisibility(View.VISIBLE);
        fetch(Constants.getHomeByGroup(requireContext(), group));
    }

    private void fetchLiveChannels(String str) {
        // Clearing the search box runs the TextWatcher, which calls applyChannelFilter on the
        // previous channel adapter if there is one, before the new list arrives.
        resetChannelFilters();
        dialogUtil.showLoading();
        new OkHttpClient()
                .newCall(new Request.Builder().url(str).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException iOException) {
                        // OkHttp calls this on its own thread, so the dialog and toast work is
                        // posted to the UI thread, and isAdded is checked again there because the
                        // fragment can detach in between.
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                dialogUtil.dismissLoading();
                                Toast.makeText(requireContext(), iOException.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Passing this callback lets a bad status or a broken body take the
                        // onFailure path above, which dismisses the loading dialog and shows the
                        // message.
                        String responseBody = playlistBody(this, call, response);
                        if (responseBody == null) return;
                        List list = M3UParser.parse(responseBody);
                        // The parsed list is stored in the repository and the cache even when the
                        // fragment has already detached; only the view update is skipped.
                        ChannelRepository.setChannels(list);
                        cachedChannelsList = new ArrayList<>(list);
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                dialogUtil.dismissLoading();
                                // The grid and its chips are built from the parsed list itself;
                                // cachedChannelsList is a separate copy.
                                setupUnifiedChannelsGrid(list);
                            }
                        });
                    }
                });
    }

    private void resetChannelFilters() {
        currentSearchQuery = "";
        currentGroupFilter = "All";
        isFavoriteOnlyFilter = false;
        if (etMobileChannelSearch != null) {
            etMobileChannelSearch.setText("");
        }
        if (btnMobileFilterFavorites != null) {
            btnMobileFilterFavorites.setSelected(false);
            if (tvMobileFavFilterText != null) {
                tvMobileFavFilterText.setSelected(false);
            }
            if (ivMobileFavFilterIcon != null) {
                ivMobileFavFilterIcon.setSelected(false);
            }
        }
        if (tvGroupFilterAdapter != null) {
            // Moves the chip selection back to "All" so the chip bar agrees with
            // currentGroupFilter when an old adapter is still attached.
            tvGroupFilterAdapter.selectGroup("All");
        }
    }

    private void setupUnifiedChannelsGrid(List<Channel> channels) {
        // A new adapter per load starts unfiltered, which matches the filter state that
        // fetchLiveChannels reset just before.
        channelAdapter = new ChannelAdapter(requireActivity(), channels);
        // Favorite changes call back into onChannelGridReady, which refilters only while the
        // favorites-only filter is on.
        channelAdapter.setOnFavoriteChangeListener(this::onChannelGridReady);
        if (rvMobileChannelsGrid != null) {
            rvMobileChannelsGrid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            rvMobileChannelsGrid.setAdapter(channelAdapter);
        }
        populateChannelGroups(channels);
    }

    /**
     * Builds the chip labels in first-seen order, with counts. For example, categories "News ",
     * "News", "Sports", "" and null give All=5, News=2, Sports=1. The blank and null categories
     * count only toward All, and a category spelled "all" in any case is folded into the All chip
     * rather than getting its own.
     */
    private void populateChannelGroups(List<Channel> channels) {
        if (groupFilterRecyclerMobile == null) return;

        ArrayList<String> groupNames = new ArrayList<>();
        HashMap<String, Integer> groupCounts = new HashMap<>();

        groupNames.add("All");
        groupCounts.put("All", channels != null ? channels.size() : 0);

        if (channels != null) {
            for (Channel c : channels) {
                String cat = c.category;
                if (cat != null && !cat.trim().isEmpty()) {
                    String trimmedCat = cat.trim();
                    if (!trimmedCat.equalsIgnoreCase("All")) {
                        // The HashMap is keyed by the trimmed text with case kept, so "News" and
                        // "news" become two separate chips.
                        if (!groupCounts.containsKey(trimmedCat)) {
                            groupNames.add(trimmedCat);
                            groupCounts.put(trimmedCat, 1);
                        } else {
                            groupCounts.put(trimmedCat, groupCounts.get(trimmedCat) + 1);
                        }
                    }
                }
            }
        }

        // Chip taps reach onCategoryFilterChanged with the chip's label, which becomes
        // currentGroupFilter.
        tvGroupFilterAdapter = new TvGroupFilterAdapter(requireContext(), groupNames, groupCounts, this::onCategoryFilterChanged);
        groupFilterRecyclerMobile.setAdapter(tvGroupFilterAdapter);
    }

    /**
     * Does nothing until a live playlist has loaded and created channelAdapter, so typing or
     * toggling favorites earlier only updates the fields.
     */
    private void applyChannelFilter() {
        if (channelAdapter != null) {
            channelAdapter.filter(currentSearchQuery, currentGroupFilter, isFavoriteOnlyFilter);
            // Scrolls back to the top after every filter change so the first match is in view; the
            // outer scroll view is preferred because the grid does not scroll on its own.
            if (homeTabScrollView != null) {
                homeTabScrollView.scrollTo(0, 0);
            } else if (rvMobileChannelsGrid != null) {
                rvMobileChannelsGrid.scrollToPosition(0);
            }
        }
    }

    private void onCategoryFilterChanged(String category) {
        currentGroupFilter = category;
        applyChannelFilter();
    }

    /**
     * Loads a playlist into the category list instead of the channel grid; it shares its loading
     * dialog, failure handling and playlistBody use with fetchLiveChannels.
     */
    public void fetch(String str) {
        dialogUtil.showLoading();
        new OkHttpClient()
                .newCall(new Request.Builder().url(str).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException iOException) {
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                dialogUtil.dismissLoading();
                                Toast.makeText(requireContext(), iOException.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Returns null once the failure has already been reported through
                        // onFailure, so returning here does not leave the loading dialog showing.
                        String str = playlistBody(this, call, response);
                        if (str == null) return;
                        List<Channel> list = M3UParser.parse(str);
                        // Both playlist loaders write to the same repository, so the repository
                        // holds whichever list finished loading last.
                        ChannelRepository.setChannels(list);
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                categoryRecyclerMobile.setAdapter(new CategoryAdapter(requireActivity(), list));
                                dialogUtil.dismissLoading();
                            }
                        });
                    }
                });
    }

    // Adds the movies fragment to its container once, unless it is already there
    private void attachMoviesFragment() {
        // The child fragment manager restores a movies fragment it already holds, so this check
        // stops a second copy from being added when the view is created again.
        if (getChildFragmentManager().findFragmentById(R.id.moviesContentContainer) != null) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        int containerId = R.id.moviesContentContainer;
        MoviesFragment moviesFragment = new MoviesFragment();
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        transaction.add(containerId, moviesFragment);
        // Allows the commit even after the state has been saved; in that case the addition may not
        // survive a state restore.
        transaction.commitAllowingStateLoss();
    }

    private void updateTvConnectedUI() {
        if (!isAdded()) return;
        // The badge and the scan button are shown one at a time: a connected TV shows the badge,
        // which opens the remote, and no connection shows the QR scanner button.
        boolean isConnected = CompanionApiClient.isTvConnected(requireContext());
        if (layoutTvConnectedBadge != null) {
            layoutTvConnectedBadge.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }
        if (btnScanQr != null) {
            btnScanQr.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume keeps the badge in step with connection changes made while
        // another screen was in front.
        updateTvConnectedUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupExecutor != null) {
            // shutdown lets a group fetch that is already queued finish. Setting the field to null
            // makes a later fetchGroup create a new executor.
            groupExecutor.shutdown();
            groupExecutor = null;
        }
    }

    /**
     * The playlist in a successful answer, or null once an error status or a body that breaks off
     * has been handed to the callback's onFailure.
     */
    private static String playlistBody(Callback callback, Call call, Response response) {
        try {
            // A non-2xx status becomes an IOException with text such as "HTTP 404", so the toast
            // in onFailure shows the status code.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        } catch (IOException e) {
            // Closing the response releases its connection before the failure is reported.
            response.close();
            callback.onFailure(call, e);
            return null;
        }
    }

    private void showChangeNameDialog() {
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_change_name, null);
        EditText etProfileName = inflate.findViewById(R.id.etProfileName);
        Button btnCancelName = inflate.findViewById(R.id.btnCancelName);
        Button btnSaveName = inflate.findViewById(R.id.btnSaveName);

        String current = ProfileManager.getUserName(requireContext());
        etProfileName.setText(current);
        if (current != null) {
            // Puts the cursor after the existing name so the user can edit it at the end.
            etProfileName.setSelection(current.length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background and shape
            // show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        View mobileMatureSwitchLayout = inflate.findViewById(R.id.layoutMobileMatureSwitch);
        SwitchCompat switchMobileMatureContent = inflate.findViewById(R.id.switchMobileMatureContent);

        if (switchMobileMatureContent != null) {
            switchMobileMatureContent.setChecked(ProfileManager.isMatureContentEnabled(requireContext()));
        }

        if (mobileMatureSwitchLayout != null && switchMobileMatureContent != null) {
            // Makes the whole row toggle the switch, not just the switch itself.
            mobileMatureSwitchLayout.setOnClickListener(v -> {
                switchMobileMatureContent.setChecked(!switchMobileMatureContent.isChecked());
            });
        }

        btnCancelName.setOnClickListener(v -> dialog.dismiss());
        btnSaveName.setOnClickListener(v -> {
            String newName = etProfileName.getText().toString().trim();
            // Names are trimmed first, so a name of only spaces is rejected and the dialog stays
            // open.
            if (newName.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter a valid name", Toast.LENGTH_SHORT).show();
                return;
            }

            ProfileManager.setUserName(requireContext(), newName);
            if (switchMobileMatureContent != null) {
                ProfileManager.setMatureContentEnabled(requireContext(), switchMobileMatureContent.isChecked());
                // The groups are refetched so the "Adult-Movies" entry follows the new setting;
                // this also rebuilds the menu and selects the first group again.
                fetchGroup(Constants.getGroupUrl(requireContext()));
            }
            Toast.makeText(requireContext(), "Profile updated: " + newName, Toast.LENGTH_SHORT).show();

            if (CompanionApiClient.isTvConnected(requireContext())) {
                // The new name is also sent to a connected TV, with a null callback, so the result
                // of that call is not handled here.
                CompanionApiClient.getInstance().sendUpdateUserName(requireContext(), newName, null);
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    private void startQrCodeScanner() {
        try {
            GmsBarcodeScannerOptions options = new GmsBarcodeScannerOptions.Builder().build();
            GmsBarcodeScanner scanner = GmsBarcodeScanning.getClient(requireContext(), options);
            Task<Barcode> task = scanner.startScan();
            // Both listeners run on the main thread executor, so the result handlers can update
            // views and start activities directly.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result -> onQrCodeResult(result));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> onQrScanError(e));
        } catch (Exception e) {
            if (isAdded()) {
                Toast.makeText(requireContext(), "Could not open scanner: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onQrCodeResult(Barcode scanResult) {
        String tvId = scanResult.getRawValue();
        // The trimmed raw text of the code is used as the TV id; a blank or null value is ignored
        // without a message.
        if (tvId != null && !tvId.trim().isEmpty()) {
            onTvQrScanned(tvId.trim());
        }
    }

    private void onQrScanError(Exception e) {
        if (isAdded()) {
            Toast.makeText(requireContext(), "Scan cancelled: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onTvQrScanned(String tvId) {
        // Success and error both refresh the badge and open the remote screen; only success shows
        // a toast, and the error path shows no message.
        CompanionApiClient.getInstance().pairWithTv(requireContext(), tvId, new CompanionApiClient.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    updateTvConnectedUI();
                    Toast.makeText(requireContext(), "Connected to Android TV!", Toast.LENGTH_SHORT).show();
                    openCompanionRemoteDialog();
                });
            }

            @Override
            public void onError(String error) {
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    updateTvConnectedUI();
                    openCompanionRemoteDialog();
                });
            }
        });
    }

    private void openCompanionRemoteDialog() {
        startActivity(new Intent(requireContext(), CompanionRemoteActivity.class));
    }

    private void openSearchDialog() {
        SearchMoviesDialog dialog = new SearchMoviesDialog();
        // Shown through the parent fragment manager under a fixed tag.
        dialog.show(getParentFragmentManager(), "SearchMoviesDialog");
    }

    /**
     * Registered as the adapter's favorite-change listener. When favorites-only is on, refiltering
     * removes a channel from the grid as soon as it is unfavorited.
     */
    private void onChannelGridReady() {
        if (isFavoriteOnlyFilter) {
            applyChannelFilter();
        }
    }
}
