/*
 * Holds references to the views of the activity_main layout so that callers read fields instead of
 * searching the view tree each time. Both inflate methods build the tree from
 * R.layout.activity_main and hand its root to bind. bind looks up each required id under that
 * root, casts the result to the expected widget type, and passes the results to the private
 * constructor. The first id that cannot be found stops the lookup and is turned into a
 * NullPointerException naming that id, so an instance exists only when every listed view was
 * found. The sidebar is wrapped in its own TvSidebarMenuBinding instead of being stored as a raw
 * view.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.jalteto.playz.R;


/**
 * Implements ViewBinding so that generic code can reach the root through getRoot(). Every field is
 * final and set once in the constructor, so a binding never changes which views it points at, even
 * if the tree is later modified.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * This is the same FrameLayout object that is later stored in rootLayout. It is kept private
     * and is exposed only through getRoot().
     */
    private final FrameLayout rootView;

    /**
     * Each public field below is a non-null reference into the tree under rootView, because bind
     * refuses to build an instance while any of them is missing.
     */
    public final LinearLayout allAppBtnHome;

    public final LinearLayout appStoreBtnHome;

    public final LinearLayout btnClearHistory;

    public final LinearLayout btnFilterFavorites;

    public final RecyclerView categoryRecycler;

    public final LinearLayout channelSearchBarContainer;

    public final Button checkUpdateButton;

    public final ImageView companionQrBtn;

    public final RecyclerView deviceAppsRecycler;

    /**
     * Looked up through the resource id drawer_layout rather than a camel-case id, so renaming
     * either the field or the id means keeping bind's lookup in step.
     */
    public final DrawerLayout drawerLayout;

    public final EditText etChannelSearch;

    public final LinearLayout fileBtnHome;

    public final RecyclerView groupFilterRecycler;

    public final RecyclerView groupRecycler;

    public final RecyclerView historyRecycler;

    public final ImageView ivFavFilterIcon;

    public final ImageView ivFullScreenHeaderIcon;

    public final ImageView ivHeroBannerImage;

    public final LinearLayout layoutChannelFilterBar;

    public final LinearLayout layoutFullScreenHeaderRow;

    public final LinearLayout layoutFullScreenLiveChannels;

    public final CardView layoutHeroBanner;

    public final LinearLayout layoutHistoryEmpty;

    /**
     * Declared as a plain View, so bind applies no cast and accepts any widget class with this id.
     * Callers that need a specific type must cast it themselves and handle a mismatch.
     */
    public final View layoutHistoryHeader;

    public final LinearLayout layoutMainGlassPanel;

    public final LinearLayout layoutTvTabs;

    public final RecyclerView liveMatchesRecycler;

    public final ScrollView mainTvDashboardScroll;

    /**
     * Looked up through the resource id navigation_view, which does not match the field name.
     */
    public final NavigationView navigationView;

    public final ImageView notificationBtn;

    public final LinearLayout profileBtn;

    public final RecyclerView recentMoviesRecycler;

    /**
     * Not looked up by id: bind casts the root itself, so rootLayout and getRoot() return the same
     * object.
     */
    public final FrameLayout rootLayout;

    public final LinearLayout showSearchDialogBtn;

    /**
     * A nested binding built from the view whose id is sidebarTvMenu. The views inside the sidebar
     * are reached through this object's fields, not through fields of this class.
     */
    public final TvSidebarMenuBinding sidebarTvMenu;

    public final TextView tabApps;

    public final TextView tabForYou;

    public final TextView tabLive;

    public final CardView tileAppStore;

    public final CardView tileYoutube;

    public final MaterialToolbar topAppBar;

    public final TextView tvFavFilterText;

    public final TextView tvFullScreenHeaderSubtitle;

    public final TextView tvFullScreenHeaderTitle;

    public final TextView tvHeroBannerBadge;

    public final TextView tvHeroBannerSubtitle;

    public final TextView tvHeroBannerTitle;

    public final TextView tvHeroBannerYear;

    public final TextView tvProfileName;

    public final TextView tvSectionHeaderSubtitle;

    public final TextView tvSectionHeaderTitle;

    public final ImageView wallpaperBtn;

    /**
     * Private, so instances come only from bind, which null-checks every argument first. The
     * parameter order must match the argument order in bind's final call exactly. Many parameters
     * share a type, such as the TextViews and LinearLayouts, so swapping two of them would still
     * compile but would wire the wrong view to a field.
     */
    private ActivityMainBinding(FrameLayout rootView, LinearLayout allAppBtnHome,
                                LinearLayout appStoreBtnHome, LinearLayout btnClearHistory,
                                LinearLayout btnFilterFavorites, RecyclerView categoryRecycler,
                                LinearLayout channelSearchBarContainer, Button checkUpdateButton,
                                ImageView companionQrBtn, RecyclerView deviceAppsRecycler,
                                DrawerLayout drawerLayout, EditText etChannelSearch,
                                LinearLayout fileBtnHome, RecyclerView groupFilterRecycler,
                                RecyclerView groupRecycler, RecyclerView historyRecycler,
                                ImageView ivFavFilterIcon, ImageView ivFullScreenHeaderIcon,
                                ImageView ivHeroBannerImage, LinearLayout layoutChannelFilterBar,
                                LinearLayout layoutFullScreenHeaderRow,
                                LinearLayout layoutFullScreenLiveChannels,
                                CardView layoutHeroBanner, LinearLayout layoutHistoryEmpty,
                                View layoutHistoryHeader, LinearLayout layoutMainGlassPanel,
                                LinearLayout layoutTvTabs, RecyclerView liveMatchesRecycler,
                                ScrollView mainTvDashboardScroll, NavigationView navigationView,
                                ImageView notificationBtn, LinearLayout profileBtn,
                                RecyclerView recentMoviesRecycler, FrameLayout rootLayout,
                                LinearLayout showSearchDialogBtn, TvSidebarMenuBinding sidebarTvMenu,
                                TextView tabApps, TextView tabForYou, TextView tabLive,
                                CardView tileAppStore, CardView tileYoutube, MaterialToolbar topAppBar,
                                TextView tvFavFilterText, TextView tvFullScreenHeaderSubtitle,
                                TextView tvFullScreenHeaderTitle, TextView tvHeroBannerBadge,
                                TextView tvHeroBannerSubtitle, TextView tvHeroBannerTitle,
                                TextView tvHeroBannerYear, TextView tvProfileName,
                                TextView tvSectionHeaderSubtitle, TextView tvSectionHeaderTitle,
                                ImageView wallpaperBtn) {
        // Only plain assignments follow. No view is read or changed here, so building an instance
        // has no side effects on the tree.
        this.rootView = rootView;
        this.allAppBtnHome = allAppBtnHome;
        this.appStoreBtnHome = appStoreBtnHome;
        this.btnClearHistory = btnClearHistory;
        this.btnFilterFavorites = btnFilterFavorites;
        this.categoryRecycler = categoryRecycler;
        this.channelSearchBarContainer = channelSearchBarContainer;
        this.checkUpdateButton = checkUpdateButton;
        this.companionQrBtn = companionQrBtn;
        this.deviceAppsRecycler = deviceAppsRecycler;
        this.drawerLayout = drawerLayout;
        this.etChannelSearch = etChannelSearch;
        this.fileBtnHome = fileBtnHome;
        this.groupFilterRecycler = groupFilterRecycler;
        this.groupRecycler = groupRecycler;
        this.historyRecycler = historyRecycler;
        this.ivFavFilterIcon = ivFavFilterIcon;
        this.ivFullScreenHeaderIcon = ivFullScreenHeaderIcon;
        this.ivHeroBannerImage = ivHeroBannerImage;
        this.layoutChannelFilterBar = layoutChannelFilterBar;
        this.layoutFullScreenHeaderRow = layoutFullScreenHeaderRow;
        this.layoutFullScreenLiveChannels = layoutFullScreenLiveChannels;
        this.layoutHeroBanner = layoutHeroBanner;
        this.layoutHistoryEmpty = layoutHistoryEmpty;
        this.layoutHistoryHeader = layoutHistoryHeader;
        this.layoutMainGlassPanel = layoutMainGlassPanel;
        this.layoutTvTabs = layoutTvTabs;
        this.liveMatchesRecycler = liveMatchesRecycler;
        this.mainTvDashboardScroll = mainTvDashboardScroll;
        this.navigationView = navigationView;
        this.notificationBtn = notificationBtn;
        this.profileBtn = profileBtn;
        this.recentMoviesRecycler = recentMoviesRecycler;
        this.rootLayout = rootLayout;
        this.showSearchDialogBtn = showSearchDialogBtn;
        this.sidebarTvMenu = sidebarTvMenu;
        this.tabApps = tabApps;
        this.tabForYou = tabForYou;
        this.tabLive = tabLive;
        this.tileAppStore = tileAppStore;
        this.tileYoutube = tileYoutube;
        this.topAppBar = topAppBar;
        this.tvFavFilterText = tvFavFilterText;
        this.tvFullScreenHeaderSubtitle = tvFullScreenHeaderSubtitle;
        this.tvFullScreenHeaderTitle = tvFullScreenHeaderTitle;
        this.tvHeroBannerBadge = tvHeroBannerBadge;
        this.tvHeroBannerSubtitle = tvHeroBannerSubtitle;
        this.tvHeroBannerTitle = tvHeroBannerTitle;
        this.tvHeroBannerYear = tvHeroBannerYear;
        this.tvProfileName = tvProfileName;
        this.tvSectionHeaderSubtitle = tvSectionHeaderSubtitle;
        this.tvSectionHeaderTitle = tvSectionHeaderTitle;
        this.wallpaperBtn = wallpaperBtn;
    }

    /**
     * Returns the root of the tree that was inflated or bound, typed as FrameLayout. This is the
     * view a caller attaches or shows, and every field points at one of its descendants or, for
     * rootLayout, at the root itself.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. The root's layout
     * parameters are therefore not generated from a parent, and the new tree is not attached
     * anywhere, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added through
     * parent.addView. A null parent combined with true fails before bind runs.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as LayoutInflater's attach flag so that the call returns the
        // layout's own root rather than the parent. A parent, when given, only supplies layout
        // parameters for that root. Attaching is done by hand below, which keeps root pointing at
        // the FrameLayout that bind requires.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout parameters created
            // during inflation.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a FrameLayout, whether it came from inflate or was built
     * elsewhere. Each lookup is cast to its declared type, so a view with the right id but a
     * different widget class raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it still holds the last id tried after a
        // break jumps out. Every lookup assigns id before searching, which is what makes the error
        // message name the view that failed rather than an earlier one.
        int id;
        // A break out of this labeled block skips the constructor call and lands on the error code
        // that follows the block, while reaching the return means every lookup succeeded. Lookups
        // run in the order written, so only the first missing view is reported. For example, if
        // both tabApps and wallpaperBtn are absent, the break happens at tabApps with id set to
        // R.id.tabApps, and wallpaperBtn is never searched.
        missingId: {
        id = R.id.allAppBtnHome;
        // The result of ViewFinder.find is checked for null right away, and a null result is
        // treated as a missing required view. The same find, cast and check pattern repeats for
        // each field below.
        LinearLayout allAppBtnHome = (LinearLayout) ViewFinder.find(id, rootView);
        if (allAppBtnHome == null) {
            break missingId;
        }
        id = R.id.appStoreBtnHome;
        LinearLayout appStoreBtnHome = (LinearLayout) ViewFinder.find(id, rootView);
        if (appStoreBtnHome == null) {
            break missingId;
        }
        id = R.id.btnClearHistory;
        LinearLayout btnClearHistory = (LinearLayout) ViewFinder.find(id, rootView);
        if (btnClearHistory == null) {
            break missingId;
        }
        id = R.id.btnFilterFavorites;
        LinearLayout btnFilterFavorites = (LinearLayout) ViewFinder.find(id, rootView);
        if (btnFilterFavorites == null) {
            break missingId;
        }
        id = R.id.categoryRecycler;
        RecyclerView categoryRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (categoryRecycler == null) {
            break missingId;
        }
        id = R.id.channelSearchBarContainer;
        LinearLayout channelSearchBarContainer = (LinearLayout) ViewFinder.find(id, rootView);
        if (channelSearchBarContainer == null) {
            break missingId;
        }
        id = R.id.checkUpdateButton;
        Button checkUpdateButton = (Button) ViewFinder.find(id, rootView);
        if (checkUpdateButton == null) {
            break missingId;
        }
        id = R.id.companionQrBtn;
        ImageView companionQrBtn = (ImageView) ViewFinder.find(id, rootView);
        if (companionQrBtn == null) {
            break missingId;
        }
        id = R.id.deviceAppsRecycler;
        RecyclerView deviceAppsRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (deviceAppsRecycler == null) {
            break missingId;
        }
        // The resource id here is drawer_layout, unlike the camel-case field; navigation_view
        // further down follows the same pattern.
        id = R.id.drawer_layout;
        DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.find(id, rootView);
        if (drawerLayout == null) {
            break missingId;
        }
        id = R.id.etChannelSearch;
        EditText etChannelSearch = (EditText) ViewFinder.find(id, rootView);
        if (etChannelSearch == null) {
            break missingId;
        }
        id = R.id.fileBtnHome;
        LinearLayout fileBtnHome = (LinearLayout) ViewFinder.find(id, rootView);
        if (fileBtnHome == null) {
            break missingId;
        }
        id = R.id.groupFilterRecycler;
        RecyclerView groupFilterRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (groupFilterRecycler == null) {
            break missingId;
        }
        id = R.id.groupRecycler;
        RecyclerView groupRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (groupRecycler == null) {
            break missingId;
        }
        id = R.id.historyRecycler;
        RecyclerView historyRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (historyRecycler == null) {
            break missingId;
        }
        id = R.id.ivFavFilterIcon;
        ImageView ivFavFilterIcon = (ImageView) ViewFinder.find(id, rootView);
        if (ivFavFilterIcon == null) {
            break missingId;
        }
        id = R.id.ivFullScreenHeaderIcon;
        ImageView ivFullScreenHeaderIcon = (ImageView) ViewFinder.find(id, rootView);
        if (ivFullScreenHeaderIcon == null) {
            break missingId;
        }
        id = R.id.ivHeroBannerImage;
        ImageView ivHeroBannerImage = (ImageView) ViewFinder.find(id, rootView);
        if (ivHeroBannerImage == null) {
            break missingId;
        }
        id = R.id.layoutChannelFilterBar;
        LinearLayout layoutChannelFilterBar = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutChannelFilterBar == null) {
            break missingId;
        }
        id = R.id.layoutFullScreenHeaderRow;
        LinearLayout layoutFullScreenHeaderRow = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutFullScreenHeaderRow == null) {
            break missingId;
        }
        id = R.id.layoutFullScreenLiveChannels;
        LinearLayout layoutFullScreenLiveChannels = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutFullScreenLiveChannels == null) {
            break missingId;
        }
        id = R.id.layoutHeroBanner;
        CardView layoutHeroBanner = (CardView) ViewFinder.find(id, rootView);
        if (layoutHeroBanner == null) {
            break missingId;
        }
        id = R.id.layoutHistoryEmpty;
        LinearLayout layoutHistoryEmpty = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutHistoryEmpty == null) {
            break missingId;
        }
        id = R.id.layoutHistoryHeader;
        // No cast here, matching the plain View type of the layoutHistoryHeader field.
        View layoutHistoryHeader = ViewFinder.find(id, rootView);
        if (layoutHistoryHeader == null) {
            break missingId;
        }
        id = R.id.layoutMainGlassPanel;
        LinearLayout layoutMainGlassPanel = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutMainGlassPanel == null) {
            break missingId;
        }
        id = R.id.layoutTvTabs;
        LinearLayout layoutTvTabs = (LinearLayout) ViewFinder.find(id, rootView);
        if (layoutTvTabs == null) {
            break missingId;
        }
        id = R.id.liveMatchesRecycler;
        RecyclerView liveMatchesRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (liveMatchesRecycler == null) {
            break missingId;
        }
        id = R.id.mainTvDashboardScroll;
        ScrollView mainTvDashboardScroll = (ScrollView) ViewFinder.find(id, rootView);
        if (mainTvDashboardScroll == null) {
            break missingId;
        }
        id = R.id.navigation_view;
        // Cast to the Material NavigationView type, so a different navigation widget under this id
        // fails with ClassCastException.
        NavigationView navigationView = (NavigationView) ViewFinder.find(id, rootView);
        if (navigationView == null) {
            break missingId;
        }
        id = R.id.notificationBtn;
        ImageView notificationBtn = (ImageView) ViewFinder.find(id, rootView);
        if (notificationBtn == null) {
            break missingId;
        }
        id = R.id.profileBtn;
        LinearLayout profileBtn = (LinearLayout) ViewFinder.find(id, rootView);
        if (profileBtn == null) {
            break missingId;
        }
        id = R.id.recentMoviesRecycler;
        RecyclerView recentMoviesRecycler = (RecyclerView) ViewFinder.find(id, rootView);
        if (recentMoviesRecycler == null) {
            break missingId;
        }
        // The root is taken directly rather than found by id, so this cast is the first place a
        // root that is not a FrameLayout fails, and it does so with ClassCastException rather than
        // the missing-view message. The cast is reached only if every earlier lookup succeeded.
        FrameLayout rootLayout = (FrameLayout) rootView;
        id = R.id.showSearchDialogBtn;
        LinearLayout showSearchDialogBtn = (LinearLayout) ViewFinder.find(id, rootView);
        if (showSearchDialogBtn == null) {
            break missingId;
        }
        id = R.id.sidebarTvMenu;
        // Only the sidebar's own root is checked for null here. Any checks on the views inside it
        // are left to TvSidebarMenuBinding.bind.
        View sidebarTvMenuView = ViewFinder.find(id, rootView);
        if (sidebarTvMenuView == null) {
            break missingId;
        }
        // The nested binding is built in the middle of the sequence, so an exception from it is
        // thrown before tabApps and the later views are searched, and it does not pass through the
        // missingId handling of this method.
        TvSidebarMenuBinding sidebarTvMenu = TvSidebarMenuBinding.bind(sidebarTvMenuView);
        id = R.id.tabApps;
        TextView tabApps = (TextView) ViewFinder.find(id, rootView);
        if (tabApps == null) {
            break missingId;
        }
        id = R.id.tabForYou;
        TextView tabForYou = (TextView) ViewFinder.find(id, rootView);
        if (tabForYou == null) {
            break missingId;
        }
        id = R.id.tabLive;
        TextView tabLive = (TextView) ViewFinder.find(id, rootView);
        if (tabLive == null) {
            break missingId;
        }
        id = R.id.tileAppStore;
        CardView tileAppStore = (CardView) ViewFinder.find(id, rootView);
        if (tileAppStore == null) {
            break missingId;
        }
        id = R.id.tileYoutube;
        CardView tileYoutube = (CardView) ViewFinder.find(id, rootView);
        if (tileYoutube == null) {
            break missingId;
        }
        id = R.id.topAppBar;
        // Cast to MaterialToolbar, so a plain Toolbar under this id would fail the cast even
        // though it is found.
        MaterialToolbar topAppBar = (MaterialToolbar) ViewFinder.find(id, rootView);
        if (topAppBar == null) {
            break missingId;
        }
        id = R.id.tvFavFilterText;
        TextView tvFavFilterText = (TextView) ViewFinder.find(id, rootView);
        if (tvFavFilterText == null) {
            break missingId;
        }
        id = R.id.tvFullScreenHeaderSubtitle;
        TextView tvFullScreenHeaderSubtitle = (TextView) ViewFinder.find(id, rootView);
        if (tvFullScreenHeaderSubtitle == null) {
            break missingId;
        }
        id = R.id.tvFullScreenHeaderTitle;
        TextView tvFullScreenHeaderTitle = (TextView) ViewFinder.find(id, rootView);
        if (tvFullScreenHeaderTitle == null) {
            break missingId;
        }
        id = R.id.tvHeroBannerBadge;
        TextView tvHeroBannerBadge = (TextView) ViewFinder.find(id, rootView);
        if (tvHeroBannerBadge == null) {
            break missingId;
        }
        id = R.id.tvHeroBannerSubtitle;
        TextView tvHeroBannerSubtitle = (TextView) ViewFinder.find(id, rootView);
        if (tvHeroBannerSubtitle == null) {
            break missingId;
        }
        id = R.id.tvHeroBannerTitle;
        TextView tvHeroBannerTitle = (TextView) ViewFinder.find(id, rootView);
        if (tvHeroBannerTitle == null) {
            break missingId;
        }
        id = R.id.tvHeroBannerYear;
        TextView tvHeroBannerYear = (TextView) ViewFinder.find(id, rootView);
        if (tvHeroBannerYear == null) {
            break missingId;
        }
        id = R.id.tvProfileName;
        TextView tvProfileName = (TextView) ViewFinder.find(id, rootView);
        if (tvProfileName == null) {
            break missingId;
        }
        id = R.id.tvSectionHeaderSubtitle;
        TextView tvSectionHeaderSubtitle = (TextView) ViewFinder.find(id, rootView);
        if (tvSectionHeaderSubtitle == null) {
            break missingId;
        }
        id = R.id.tvSectionHeaderTitle;
        TextView tvSectionHeaderTitle = (TextView) ViewFinder.find(id, rootView);
        if (tvSectionHeaderTitle == null) {
            break missingId;
        }
        id = R.id.wallpaperBtn;
        // This is the last lookup. After it, every local variable has passed its null check.
        ImageView wallpaperBtn = (ImageView) ViewFinder.find(id, rootView);
        if (wallpaperBtn == null) {
            break missingId;
        }
        // The argument order mirrors the constructor's parameter list one for one. Both the cast
        // rootView and rootLayout refer to the same FrameLayout, so the private root and the
        // public rootLayout field always agree.
        return new ActivityMainBinding((FrameLayout) rootView, allAppBtnHome, appStoreBtnHome,
                btnClearHistory, btnFilterFavorites, categoryRecycler, channelSearchBarContainer,
                checkUpdateButton, companionQrBtn, deviceAppsRecycler, drawerLayout, etChannelSearch,
                fileBtnHome, groupFilterRecycler, groupRecycler, historyRecycler, ivFavFilterIcon,
                ivFullScreenHeaderIcon, ivHeroBannerImage, layoutChannelFilterBar,
                layoutFullScreenHeaderRow, layoutFullScreenLiveChannels, layoutHeroBanner,
                layoutHistoryEmpty, layoutHistoryHeader, layoutMainGlassPanel, layoutTvTabs,
                liveMatchesRecycler, mainTvDashboardScroll, navigationView, notificationBtn,
                profileBtn, recentMoviesRecycler, rootLayout, showSearchDialogBtn, sidebarTvMenu,
                tabApps, tabForYou, tabLive, tileAppStore, tileYoutube, topAppBar, tvFavFilterText,
                tvFullScreenHeaderSubtitle, tvFullScreenHeaderTitle, tvHeroBannerBadge,
                tvHeroBannerSubtitle, tvHeroBannerTitle, tvHeroBannerYear, tvProfileName,
                tvSectionHeaderSubtitle, tvSectionHeaderTitle, wallpaperBtn);
        }
        // Turns the numeric id into its full resource name so the failure is readable. For
        // example, a missing tabLive gives "Missing required view with ID:
        // com.jalteto.playz:id/tabLive".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the resolved resource name appears in the message, not the numeric id. The
        // exception type is NullPointerException, even though the error comes from a missing view
        // rather than a dereferenced null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
