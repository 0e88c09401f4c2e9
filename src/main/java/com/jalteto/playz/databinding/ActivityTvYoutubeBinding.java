/*
 * Gives typed access to the views of the TV browsing screen layout: rail entries, search field,
 * section list, loading indicator and empty-state views. The inflate overloads build the tree from
 * activity_tv_youtube, optionally attach it, and pass its root to bind. bind looks up each
 * required child by id in a fixed order and creates the instance through the private constructor
 * only when every lookup succeeded. Fields are final and assigned once, and a layout lacking any
 * listed id makes bind throw with that id's name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class ActivityTvYoutubeBinding {
    /**
     * Root of the tree, exposed through getRoot as a LinearLayout; rootTvYoutube holds the same
     * object.
     */
    private final LinearLayout rootView;
    /**
     * Declared as FrameLayout, like the other rail and header entries, so bind casts each of those
     * lookups to FrameLayout and a view of another class under the same id fails the cast.
     */
    public final FrameLayout btnRailGaming;

    public final FrameLayout btnRailHome;
    public final FrameLayout btnRailLibrary;

    public final FrameLayout btnRailMovies;

    public final FrameLayout btnRailPlaylist;

    public final FrameLayout btnRailSettings;
    public final FrameLayout btnRailSubs;

    public final FrameLayout btnTvMic;
    public final FrameLayout btnTvSearch;

    public final EditText etTvSearch;
    public final LinearLayout layoutEmptyState;
    public final LinearLayout layoutLeftRail;

    public final LinearLayout layoutTopHeader;
    public final LinearLayout layoutYtBrand;
    /**
     * Not found by id: bind fills it by casting the root view, so it always equals getRoot().
     */
    public final LinearLayout rootTvYoutube;
    public final RecyclerView rvTvSections;
    public final TextView tvEmptyMessage;
    public final TextView tvSearchHint;
    public final ProgressBar tvYtLoading;
    /**
     * Only bind calls this, and only once all lookups are non-null, which is what keeps the
     * NonNull parameters true.
     */
    private ActivityTvYoutubeBinding(LinearLayout rootView,
                                     @NonNull FrameLayout btnRailGaming,
                                     @NonNull FrameLayout btnRailHome,
                                     @NonNull FrameLayout btnRailLibrary,
                                     @NonNull FrameLayout btnRailMovies,
                                     @NonNull FrameLayout btnRailPlaylist,
                                     @NonNull FrameLayout btnRailSettings,
                                     @NonNull FrameLayout btnRailSubs,
                                     @NonNull FrameLayout btnTvMic,
                                     @NonNull FrameLayout btnTvSearch,
                                     @NonNull EditText etTvSearch,
                                     @NonNull LinearLayout layoutEmptyState,
                                     @NonNull LinearLayout layoutLeftRail,
                                     @NonNull LinearLayout layoutTopHeader,
                                     @NonNull LinearLayout layoutYtBrand,
                                     @NonNull LinearLayout rootTvYoutube,
                                     @NonNull RecyclerView rvTvSections,
                                     @NonNull TextView tvEmptyMessage,
                                     @NonNull TextView tvSearchHint,
                                     @NonNull ProgressBar tvYtLoading) {
        this.rootView = rootView;
        this.btnRailGaming = btnRailGaming;
        this.btnRailHome = btnRailHome;
        this.btnRailLibrary = btnRailLibrary;
        this.btnRailMovies = btnRailMovies;
        this.btnRailPlaylist = btnRailPlaylist;
        this.btnRailSettings = btnRailSettings;
        this.btnRailSubs = btnRailSubs;
        this.btnTvMic = btnTvMic;
        this.btnTvSearch = btnTvSearch;
        this.etTvSearch = etTvSearch;
        this.layoutEmptyState = layoutEmptyState;
        this.layoutLeftRail = layoutLeftRail;
        this.layoutTopHeader = layoutTopHeader;
        this.layoutYtBrand = layoutYtBrand;
        this.rootTvYoutube = rootTvYoutube;
        this.rvTvSections = rvTvSections;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvSearchHint = tvSearchHint;
        this.tvYtLoading = tvYtLoading;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attach, so the root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivityTvYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end here.
     */
    @NonNull
    public static ActivityTvYoutubeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; the parent, when
        // given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_tv_youtube, parent, false);
        // Attaching by hand needs a non-null parent; a null parent with attachToParent true fails
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup failures surface here, after any attach has already happened.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere as long as it is a LinearLayout that contains every
     * required id.
     */
    @NonNull
    public static ActivityTvYoutubeBinding bind(@NonNull View rootView) {
        // Always set before each lookup, so when the block is left early it still names the view
        // that was not found.
        int id = R.id.btnRailGaming;
        // Any missing view breaks out of this block and reports the last looked-up id
        missingId: {
            // A view that exists but has a different class throws ClassCastException at this cast
            // instead of reaching the null check.
            FrameLayout btnRailGaming = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailGaming == null) {
                break missingId;
            }

            id = R.id.btnRailHome;
            FrameLayout btnRailHome = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailHome == null) {
                break missingId;
            }

            id = R.id.btnRailLibrary;
            FrameLayout btnRailLibrary = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailLibrary == null) {
                break missingId;
            }

            id = R.id.btnRailMovies;
            FrameLayout btnRailMovies = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailMovies == null) {
                break missingId;
            }

            id = R.id.btnRailPlaylist;
            FrameLayout btnRailPlaylist = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailPlaylist == null) {
                break missingId;
            }

            id = R.id.btnRailSettings;
            FrameLayout btnRailSettings = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailSettings == null) {
                break missingId;
            }

            id = R.id.btnRailSubs;
            FrameLayout btnRailSubs = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnRailSubs == null) {
                break missingId;
            }

            id = R.id.btnTvMic;
            FrameLayout btnTvMic = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnTvMic == null) {
                break missingId;
            }

            id = R.id.btnTvSearch;
            FrameLayout btnTvSearch = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (btnTvSearch == null) {
                break missingId;
            }

            id = R.id.etTvSearch;
            EditText etTvSearch = (EditText) ViewFinder.findChildView(id, rootView);
            if (etTvSearch == null) {
                break missingId;
            }

            id = R.id.layoutEmptyState;
            LinearLayout layoutEmptyState = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutEmptyState == null) {
                break missingId;
            }

            id = R.id.layoutLeftRail;
            LinearLayout layoutLeftRail = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutLeftRail == null) {
                break missingId;
            }

            id = R.id.layoutTopHeader;
            LinearLayout layoutTopHeader = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutTopHeader == null) {
                break missingId;
            }

            id = R.id.layoutYtBrand;
            LinearLayout layoutYtBrand = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutYtBrand == null) {
                break missingId;
            }

            // No id lookup and no null check for this field, so id still holds R.id.layoutYtBrand
            // here; a non-LinearLayout root throws ClassCastException.
            LinearLayout rootTvYoutube = (LinearLayout) rootView;

            id = R.id.rvTvSections;
            RecyclerView rvTvSections = (RecyclerView) ViewFinder.findChildView(id, rootView);
            if (rvTvSections == null) {
                break missingId;
            }

            id = R.id.tvEmptyMessage;
            TextView tvEmptyMessage = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tvSearchHint;
            TextView tvSearchHint = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tvYtLoading;
            ProgressBar tvYtLoading = (ProgressBar) ViewFinder.findChildView(id, rootView);
            if (tvYtLoading == null) {
                break missingId;
            }

            // The root is cast again for the private field, so getRoot and rootTvYoutube return
            // one instance.
            return new ActivityTvYoutubeBinding((LinearLayout) rootView, btnRailGaming, btnRailHome, btnRailLibrary, btnRailMovies, btnRailPlaylist, btnRailSettings, btnRailSubs, btnTvMic, btnTvSearch, etTvSearch, layoutEmptyState, layoutLeftRail, layoutTopHeader, layoutYtBrand, rootTvYoutube, rvTvSections, tvEmptyMessage, tvSearchHint, tvYtLoading);
        }
        // For example, if every lookup through etTvSearch succeeds but layoutEmptyState returns
        // null, id holds R.id.layoutEmptyState and the message names it. Later ids are never
        // checked, so only that first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never sees a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
