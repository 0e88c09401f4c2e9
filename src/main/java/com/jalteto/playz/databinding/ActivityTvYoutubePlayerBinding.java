/*
 * Holds typed references to the views of the TV YouTube player layout, so callers reach the play
 * and seek controls, the overlay panels, the related list and the player view through fields
 * instead of repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id, stops at the first one not found, and otherwise
 * casts each to its declared type and calls the private constructor. bind can also be called on
 * its own with a view tree that was inflated elsewhere. All references are final and set once, so
 * one instance describes one inflated view tree.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.jalteto.playz.R;


/**
 * Instances come only from bind through the private constructor, and bind reaches that constructor
 * only after every lookup returned non-null, so no public field is ever null on an existing
 * instance.
 */
public final class ActivityTvYoutubePlayerBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; it is kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeYt;

  @NonNull
  public final TextView btnAspect;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRewind;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final LinearLayout layoutCenterControls;

  @NonNull
  public final ConstraintLayout layoutControlsRow;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final LinearLayout playerBottomPanel;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView playerRelatedList;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of searching
   * its children, so it has no lookup or null check of its own.
   */
  @NonNull
  public final ConstraintLayout playerRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvMetaInfo;

  @NonNull
  public final TextView tvPlayerListLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpNext;

  /**
   * This field and viewTopScrim are typed as plain View, so bind applies no cast to them and any
   * view class under these ids is accepted.
   */
  @NonNull
  public final View viewBottomScrim;

  @NonNull
  public final View viewTopScrim;

  /**
   * This is found like the other children; if the view under this id is of another class, bind
   * fails with a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only stores the references and checks nothing; the checks happen in bind, which is the only
   * caller.
   */
  private ActivityTvYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeYt, @NonNull TextView btnAspect, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPlayPause,
      @NonNull ImageButton btnPrev, @NonNull ImageButton btnRewind, @NonNull TextView btnSpeed,
      @NonNull TextView channelTitle, @NonNull LinearLayout layoutCenterControls,
      @NonNull ConstraintLayout layoutControlsRow, @NonNull LinearLayout layoutTopTitle,
      @NonNull ProgressBar loadingProgress, @NonNull ConstraintLayout overlayContainer,
      @NonNull LinearLayout playerBottomPanel, @NonNull FrameLayout playerContainer,
      @NonNull RecyclerView playerRelatedList, @NonNull ConstraintLayout playerRoot,
      @NonNull SeekBar seekBar, @NonNull TextView tvMetaInfo, @NonNull TextView tvPlayerListLabel,
      @NonNull TextView tvTime, @NonNull TextView tvUpNext, @NonNull View viewBottomScrim,
      @NonNull View viewTopScrim, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.badgeYt = badgeYt;
    this.btnAspect = btnAspect;
    this.btnForward = btnForward;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.btnRewind = btnRewind;
    this.btnSpeed = btnSpeed;
    this.channelTitle = channelTitle;
    this.layoutCenterControls = layoutCenterControls;
    this.layoutControlsRow = layoutControlsRow;
    this.layoutTopTitle = layoutTopTitle;
    this.loadingProgress = loadingProgress;
    this.overlayContainer = overlayContainer;
    this.playerBottomPanel = playerBottomPanel;
    this.playerContainer = playerContainer;
    this.playerRelatedList = playerRelatedList;
    this.playerRoot = playerRoot;
    this.seekBar = seekBar;
    this.tvMetaInfo = tvMetaInfo;
    this.tvPlayerListLabel = tvPlayerListLabel;
    this.tvTime = tvTime;
    this.tvUpNext = tvUpNext;
    this.viewBottomScrim = viewBottomScrim;
    this.viewTopScrim = viewTopScrim;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root rather than the
    // parent and uses parent only to build the root's layout params. Attaching is done by hand
    // below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_tv_youtube_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to that type both for playerRoot and
   * for the constructor. Each child id must resolve to a view of the field's type.
   */
  @NonNull
  public static ActivityTvYoutubePlayerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is overwritten before each one. For example, if btnNext
    // and seekBar are both missing, id still holds btnNext when the block is left, and only that
    // name is reported.
    missingId: {
      id = R.id.badgeYt;
      // The cast comes before the null check, which is harmless because casting null succeeds; a
      // missing view is caught on the next line.
      TextView badgeYt = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeYt == null) {
        break missingId;
      }

      id = R.id.btnAspect;
      TextView btnAspect = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAspect == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageButton btnForward = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageButton btnRewind = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      TextView btnSpeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.layoutCenterControls;
      LinearLayout layoutCenterControls = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutCenterControls == null) {
        break missingId;
      }

      id = R.id.layoutControlsRow;
      ConstraintLayout layoutControlsRow = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutControlsRow == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      ConstraintLayout overlayContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.playerBottomPanel;
      LinearLayout playerBottomPanel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (playerBottomPanel == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerRelatedList;
      RecyclerView playerRelatedList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (playerRelatedList == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so id is left unchanged and still holds
      // playerRelatedList.
      ConstraintLayout playerRoot = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvMetaInfo;
      TextView tvMetaInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMetaInfo == null) {
        break missingId;
      }

      id = R.id.tvPlayerListLabel;
      TextView tvPlayerListLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayerListLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpNext;
      TextView tvUpNext = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUpNext == null) {
        break missingId;
      }

      id = R.id.viewBottomScrim;
      View viewBottomScrim = ViewFinder.findChildViewById(id, rootView);
      if (viewBottomScrim == null) {
        break missingId;
      }

      id = R.id.viewTopScrim;
      View viewTopScrim = ViewFinder.findChildViewById(id, rootView);
      if (viewTopScrim == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewFinder.findChildViewById(id, rootView);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // This is reached only when all of the lookups found their views. The binding is returned
      // from inside the block, so the code after the block runs only on failure.
      return new ActivityTvYoutubePlayerBinding((ConstraintLayout) rootView, badgeYt, btnAspect,
          btnForward, btnNext, btnPlayPause, btnPrev, btnRewind, btnSpeed, channelTitle,
          layoutCenterControls, layoutControlsRow, layoutTopTitle, loadingProgress, overlayContainer,
          playerBottomPanel, playerContainer, playerRelatedList, playerRoot, seekBar, tvMetaInfo,
          tvPlayerListLabel, tvTime, tvUpNext, viewBottomScrim, viewTopScrim, youtubePlayerView);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, of the form
    // package:id/name, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never hold a partly bound player
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
