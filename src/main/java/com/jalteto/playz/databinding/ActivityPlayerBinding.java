/*
 * Holds typed references to the views of the player screen layout so callers reach each control as
 * a field instead of looking it up again. Either inflate method builds the tree from the
 * activity_player layout and hands its root to bind. bind resolves every required child by id in a
 * fixed order and calls the private constructor only after all lookups succeed. The object keeps
 * no state beyond these final references, each set once, so it is tied to that one view tree. A
 * layout lacking any listed id makes bind throw instead of returning a partly filled binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class ActivityPlayerBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object the public playerRoot
     * field holds, because bind casts the incoming root for both.
     */
    private final ConstraintLayout rootView;
    public final WebView adsweb1;
    public final TextView badge4k;
    public final TextView btnAspect;
    public final ImageButton btnAudio;
    public final ImageButton btnFavorite;
    public final ImageButton btnForward;
    public final ImageButton btnFullscreen;
    public final ImageButton btnNext;
    public final ImageButton btnPlayPause;
    public final ImageButton btnPrev;
    public final ImageButton btnRewind;
    public final TextView btnSubtitle;
    public final TextView channelTitle;
    public final LinearLayout layoutCenterControls;

    public final ConstraintLayout layoutControlsRow;
    public final LinearLayout layoutTopTitle;
    public final ProgressBar loadingProgress;
    public final ConstraintLayout overlayContainer;

    public final LinearLayout playerBottomPanel;
    public final RecyclerView playerChannelList;
    /**
     * Filled from the root view itself rather than by an id lookup, so it never triggers the
     * missing-view error and always equals getRoot().
     */
    public final ConstraintLayout playerRoot;
    public final PlayerView playerView;
    public final SeekBar seekBar;

    public final TextView tvMetaInfo;
    public final TextView tvPlayerListLabel;

    public final TextView tvTime;

    public final TextView tvUpNext;
    /**
     * Typed as plain View, so bind stores the lookup result without a cast.
     */
    public final View viewBottomScrim;
    public final View viewTopScrim;
    /**
     * Private so that instances come only from bind, which calls it only after every lookup has
     * returned non-null. The NonNull annotations are therefore upheld by bind and not checked
     * here; the unannotated root parameter is the cast root view.
     */
    private ActivityPlayerBinding(ConstraintLayout rootView,
                                  @NonNull WebView adsweb1,
                                  @NonNull TextView badge4k,
                                  @NonNull TextView btnAspect,
                                  @NonNull ImageButton btnAudio,
                                  @NonNull ImageButton btnFavorite,
                                  @NonNull ImageButton btnForward,
                                  @NonNull ImageButton btnFullscreen,
                                  @NonNull ImageButton btnNext,
                                  @NonNull ImageButton btnPlayPause,
                                  @NonNull ImageButton btnPrev,
                                  @NonNull ImageButton btnRewind,
                                  @NonNull TextView btnSubtitle,
                                  @NonNull TextView channelTitle,
                                  @NonNull LinearLayout layoutCenterControls,
                                  @NonNull ConstraintLayout layoutControlsRow,
                                  @NonNull LinearLayout layoutTopTitle,
                                  @NonNull ProgressBar loadingProgress,
                                  @NonNull ConstraintLayout overlayContainer,
                                  @NonNull LinearLayout playerBottomPanel,
                                  @NonNull RecyclerView playerChannelList,
                                  @NonNull ConstraintLayout playerRoot,
                                  @NonNull PlayerView playerView,
                                  @NonNull SeekBar seekBar,
                                  @NonNull TextView tvMetaInfo,
                                  @NonNull TextView tvPlayerListLabel,
                                  @NonNull TextView tvTime,
                                  @NonNull TextView tvUpNext,
                                  @NonNull View viewBottomScrim,
                                  @NonNull View viewTopScrim) {
        this.rootView = rootView;
        this.adsweb1 = adsweb1;
        this.badge4k = badge4k;
        this.btnAspect = btnAspect;
        this.btnAudio = btnAudio;
        this.btnFavorite = btnFavorite;
        this.btnForward = btnForward;
        this.btnFullscreen = btnFullscreen;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrev = btnPrev;
        this.btnRewind = btnRewind;
        this.btnSubtitle = btnSubtitle;
        this.channelTitle = channelTitle;
        this.layoutCenterControls = layoutCenterControls;
        this.layoutControlsRow = layoutControlsRow;
        this.layoutTopTitle = layoutTopTitle;
        this.loadingProgress = loadingProgress;
        this.overlayContainer = overlayContainer;
        this.playerBottomPanel = playerBottomPanel;
        this.playerChannelList = playerChannelList;
        this.playerRoot = playerRoot;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.tvMetaInfo = tvMetaInfo;
        this.tvPlayerListLabel = tvPlayerListLabel;
        this.tvTime = tvTime;
        this.tvUpNext = tvUpNext;
        this.viewBottomScrim = viewBottomScrim;
        this.viewTopScrim = viewTopScrim;
    }

    /**
     * Returns the root that was passed to bind, the view to hand to whatever hosts this layout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Core inflation path; the one-argument overload reaches it with a null parent and false.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passes false even when attachToParent is true: the parent only supplies layout
        // parameters, and attaching is done separately below so the returned view is always the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step updates it before looking up, so at a
        // break it names exactly the view that came back null.
        int id = R.id.adsweb1;
        // Any missing view breaks out of this block and reports the last looked-up id
        missingId: {
            // The cast runs before the null check, so a view found with the wrong class throws
            // ClassCastException instead of the missing-view message; a null result passes the
            // cast and is caught below.
            WebView adsweb1 = (WebView) ViewFinder.findChildView(id, rootView);
            if (adsweb1 == null) {
                break missingId;
            }

            id = R.id.badge4k;
            TextView badge4k = (TextView) ViewFinder.findChildView(id, rootView);
            if (badge4k == null) {
                break missingId;
            }

            id = R.id.btnAspect;
            TextView btnAspect = (TextView) ViewFinder.findChildView(id, rootView);
            if (btnAspect == null) {
                break missingId;
            }

            id = R.id.btnAudio;
            ImageButton btnAudio = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnAudio == null) {
                break missingId;
            }

            id = R.id.btnFavorite;
            ImageButton btnFavorite = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnFavorite == null) {
                break missingId;
            }

            id = R.id.btnForward;
            ImageButton btnForward = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.btnFullscreen;
            ImageButton btnFullscreen = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnFullscreen == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageButton btnNext = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPlayPause;
            ImageButton btnPlayPause = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.btnPrev;
            ImageButton btnPrev = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btnRewind;
            ImageButton btnRewind = (ImageButton) ViewFinder.findChildView(id, rootView);
            if (btnRewind == null) {
                break missingId;
            }

            id = R.id.btnSubtitle;
            TextView btnSubtitle = (TextView) ViewFinder.findChildView(id, rootView);
            if (btnSubtitle == null) {
                break missingId;
            }

            id = R.id.channelTitle;
            TextView channelTitle = (TextView) ViewFinder.findChildView(id, rootView);
            if (channelTitle == null) {
                break missingId;
            }

            id = R.id.layoutCenterControls;
            LinearLayout layoutCenterControls = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutCenterControls == null) {
                break missingId;
            }

            id = R.id.layoutControlsRow;
            ConstraintLayout layoutControlsRow = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (layoutControlsRow == null) {
                break missingId;
            }

            id = R.id.layoutTopTitle;
            LinearLayout layoutTopTitle = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (layoutTopTitle == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildView(id, rootView);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.overlayContainer;
            ConstraintLayout overlayContainer = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.playerBottomPanel;
            LinearLayout playerBottomPanel = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (playerBottomPanel == null) {
                break missingId;
            }

            id = R.id.playerChannelList;
            RecyclerView playerChannelList = (RecyclerView) ViewFinder.findChildView(id, rootView);
            if (playerChannelList == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast, so id keeps R.id.playerChannelList until
            // the next step. A root that is not a ConstraintLayout fails with ClassCastException.
            ConstraintLayout playerRoot = (ConstraintLayout) rootView;

            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewFinder.findChildView(id, rootView);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewFinder.findChildView(id, rootView);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvMetaInfo;
            TextView tvMetaInfo = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvMetaInfo == null) {
                break missingId;
            }

            id = R.id.tvPlayerListLabel;
            TextView tvPlayerListLabel = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvPlayerListLabel == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUpNext;
            TextView tvUpNext = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvUpNext == null) {
                break missingId;
            }

            id = R.id.viewBottomScrim;
            // No cast is needed because the field is a plain View, so any view class carrying this
            // id is accepted.
            View viewBottomScrim = ViewFinder.findChildView(id, rootView);
            if (viewBottomScrim == null) {
                break missingId;
            }

            id = R.id.viewTopScrim;
            View viewTopScrim = ViewFinder.findChildView(id, rootView);
            if (viewTopScrim == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the private
            // rootView field, giving getRoot and playerRoot the same instance.
            return new ActivityPlayerBinding((ConstraintLayout) rootView, adsweb1, badge4k, btnAspect, btnAudio, btnFavorite, btnForward, btnFullscreen, btnNext, btnPlayPause, btnPrev, btnRewind, btnSubtitle, channelTitle, layoutCenterControls, layoutControlsRow, layoutTopTitle, loadingProgress, overlayContainer, playerBottomPanel, playerChannelList, playerRoot, playerView, seekBar, tvMetaInfo, tvPlayerListLabel, tvTime, tvUpNext, viewBottomScrim, viewTopScrim);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // adsweb1 and badge4k are found but btnAspect is not, id was set to R.id.btnAspect just
        // before its lookup, so the message names btnAspect. Only the first missing view in lookup
        // order is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals the absent view, so callers never receive a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
