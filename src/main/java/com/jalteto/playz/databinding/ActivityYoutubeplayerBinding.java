/*
 * Gives typed access to the views of the activity_youtubeplayer layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required id under that root and stops at the first one it cannot find.
 * When every lookup succeeds, bind hands all the views to the private constructor. Every field is
 * final and set once, so each newly inflated root needs its own binding, and the object never
 * changes after bind returns.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.jalteto.playz.R;


/**
 * Callers cannot construct this class directly, because the constructor is private; every instance
 * comes from bind, so a binding whose required views have not all been found cannot exist.
 */
public final class ActivityYoutubeplayerBinding {
  /**
   * Holds the exact view passed to bind and is what getRoot returns. It is the same object as the
   * public rootView field, because both are set from that one argument.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Each public field from here on is non-null once bind returns, because bind throws instead of
   * constructing the binding if any lookup comes back null.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView btnAspect;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnBackgroundAudio;

  @NonNull
  public final LinearLayout btnDownloadVideo;

  @NonNull
  public final ImageButton btnForward10;

  @NonNull
  public final ImageButton btnFullscreen;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final ImageButton btnLock;

  @NonNull
  public final ImageButton btnNextVideo;

  @NonNull
  public final LinearLayout btnOpenExternal;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrevVideo;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageButton btnRewind10;

  @NonNull
  public final LinearLayout btnSavePlaylist;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final ImageButton btnUnlockScreen;

  @NonNull
  public final LinearLayout centerControls;

  @NonNull
  public final TextView channelAvatarInitial;

  @NonNull
  public final FrameLayout controlsOverlay;

  @NonNull
  public final ImageView imgLikeIcon;

  @NonNull
  public final LinearLayout layoutForwardFeedback;

  @NonNull
  public final LinearLayout layoutRewindFeedback;

  @NonNull
  public final ProgressBar loadingRelated;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout playerErrorView;

  @NonNull
  public final ProgressBar playerLoading;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final RecyclerView recyclerRelated;

  /**
   * Unlike the other fields, this one is not looked up by id: bind casts the root itself to
   * RelativeLayout, so it always refers to the same instance as getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollDetails;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViews;

  @NonNull
  public final WebView webx1;

  /**
   * A YouTubePlayerView from the android-youtube-player library. bind treats it as required, like
   * every other view here, and refuses to bind without it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Takes the root twice, as rootView and rootView2. bind passes the same object both times, which
   * keeps the private rootView_ field and the public rootView field identical.
   */
  private ActivityYoutubeplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView btnAspect, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnBackgroundAudio, @NonNull LinearLayout btnDownloadVideo,
      @NonNull ImageButton btnForward10, @NonNull ImageButton btnFullscreen,
      @NonNull LinearLayout btnLike, @NonNull ImageButton btnLock,
      @NonNull ImageButton btnNextVideo, @NonNull LinearLayout btnOpenExternal,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPrevVideo,
      @NonNull TextView btnRetry, @NonNull ImageButton btnRewind10,
      @NonNull LinearLayout btnSavePlaylist, @NonNull LinearLayout btnShare,
      @NonNull TextView btnSpeed, @NonNull ImageButton btnUnlockScreen,
      @NonNull LinearLayout centerControls, @NonNull TextView channelAvatarInitial,
      @NonNull FrameLayout controlsOverlay, @NonNull ImageView imgLikeIcon,
      @NonNull LinearLayout layoutForwardFeedback, @NonNull LinearLayout layoutRewindFeedback,
      @NonNull ProgressBar loadingRelated, @NonNull FrameLayout playerContainer,
      @NonNull LinearLayout playerErrorView, @NonNull ProgressBar playerLoading,
      @NonNull SeekBar playerSeekBar, @NonNull RecyclerView recyclerRelated,
      @NonNull RelativeLayout rootView2, @NonNull NestedScrollView scrollDetails,
      @NonNull LinearLayout topBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPlayerTitle,
      @NonNull TextView tvTotalDuration, @NonNull TextView txtChannel,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtTitle, @NonNull TextView txtViews,
      @NonNull WebView webx1, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView_ = rootView;
    this.bottomBar = bottomBar;
    this.btnAspect = btnAspect;
    this.btnBack = btnBack;
    this.btnBackgroundAudio = btnBackgroundAudio;
    this.btnDownloadVideo = btnDownloadVideo;
    this.btnForward10 = btnForward10;
    this.btnFullscreen = btnFullscreen;
    this.btnLike = btnLike;
    this.btnLock = btnLock;
    this.btnNextVideo = btnNextVideo;
    this.btnOpenExternal = btnOpenExternal;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevVideo = btnPrevVideo;
    this.btnRetry = btnRetry;
    this.btnRewind10 = btnRewind10;
    this.btnSavePlaylist = btnSavePlaylist;
    this.btnShare = btnShare;
    this.btnSpeed = btnSpeed;
    this.btnUnlockScreen = btnUnlockScreen;
    this.centerControls = centerControls;
    this.channelAvatarInitial = channelAvatarInitial;
    this.controlsOverlay = controlsOverlay;
    this.imgLikeIcon = imgLikeIcon;
    this.layoutForwardFeedback = layoutForwardFeedback;
    this.layoutRewindFeedback = layoutRewindFeedback;
    this.loadingRelated = loadingRelated;
    this.playerContainer = playerContainer;
    this.playerErrorView = playerErrorView;
    this.playerLoading = playerLoading;
    this.playerSeekBar = playerSeekBar;
    this.recyclerRelated = recyclerRelated;
    this.rootView = rootView2;
    this.scrollDetails = scrollDetails;
    this.topBar = topBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLikeCount = tvLikeCount;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvTotalDuration = tvTotalDuration;
    this.txtChannel = txtChannel;
    this.txtErrorMessage = txtErrorMessage;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
    this.webx1 = webx1;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the top-level layout that bind received, which is the view a caller passes to
   * setContentView or attaches elsewhere.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with no parent and no attaching, so the XML root's layout parameters are not
   * resolved against any container until the caller attaches the returned root.
   */
  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // inflated layout root, and bind needs that layout root. The parent is still passed so that
    // LayoutInflater can build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_youtubeplayer, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so a missing view raises the
    // exception with the inflated layout already attached.
    return bind(root);
  }

  /**
   * Requires a root that is a RelativeLayout and contains every id listed below. Otherwise this
   * method throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityYoutubeplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block can only end by returning the finished binding or by breaking out. The code after
    // the block therefore runs only on failure. For example, if bottomBar is found but btnAspect
    // is not, the block exits with id set to R.id.btnAspect, and no later views are looked up.
    missingId: {
      // Each step writes id before its lookup so that, if this lookup returns null, the failure
      // path reports exactly this view.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewFinder.find(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAspect;
      TextView btnAspect = ViewFinder.find(id, rootView);
      if (btnAspect == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewFinder.find(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackgroundAudio;
      LinearLayout btnBackgroundAudio = ViewFinder.find(id, rootView);
      if (btnBackgroundAudio == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideo;
      LinearLayout btnDownloadVideo = ViewFinder.find(id, rootView);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.btnForward10;
      ImageButton btnForward10 = ViewFinder.find(id, rootView);
      if (btnForward10 == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageButton btnFullscreen = ViewFinder.find(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = ViewFinder.find(id, rootView);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnLock;
      ImageButton btnLock = ViewFinder.find(id, rootView);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnNextVideo;
      ImageButton btnNextVideo = ViewFinder.find(id, rootView);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btnOpenExternal;
      LinearLayout btnOpenExternal = ViewFinder.find(id, rootView);
      if (btnOpenExternal == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewFinder.find(id, rootView);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrevVideo;
      ImageButton btnPrevVideo = ViewFinder.find(id, rootView);
      if (btnPrevVideo == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewFinder.find(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnRewind10;
      ImageButton btnRewind10 = ViewFinder.find(id, rootView);
      if (btnRewind10 == null) {
        break missingId;
      }

      id = R.id.btnSavePlaylist;
      LinearLayout btnSavePlaylist = ViewFinder.find(id, rootView);
      if (btnSavePlaylist == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewFinder.find(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      TextView btnSpeed = ViewFinder.find(id, rootView);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btnUnlockScreen;
      ImageButton btnUnlockScreen = ViewFinder.find(id, rootView);
      if (btnUnlockScreen == null) {
        break missingId;
      }

      id = R.id.centerControls;
      LinearLayout centerControls = ViewFinder.find(id, rootView);
      if (centerControls == null) {
        break missingId;
      }

      id = R.id.channelAvatarInitial;
      TextView channelAvatarInitial = ViewFinder.find(id, rootView);
      if (channelAvatarInitial == null) {
        break missingId;
      }

      id = R.id.controlsOverlay;
      FrameLayout controlsOverlay = ViewFinder.find(id, rootView);
      if (controlsOverlay == null) {
        break missingId;
      }

      id = R.id.imgLikeIcon;
      ImageView imgLikeIcon = ViewFinder.find(id, rootView);
      if (imgLikeIcon == null) {
        break missingId;
      }

      id = R.id.layoutForwardFeedback;
      LinearLayout layoutForwardFeedback = ViewFinder.find(id, rootView);
      if (layoutForwardFeedback == null) {
        break missingId;
      }

      id = R.id.layoutRewindFeedback;
      LinearLayout layoutRewindFeedback = ViewFinder.find(id, rootView);
      if (layoutRewindFeedback == null) {
        break missingId;
      }

      id = R.id.loadingRelated;
      ProgressBar loadingRelated = ViewFinder.find(id, rootView);
      if (loadingRelated == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewFinder.find(id, rootView);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerErrorView;
      LinearLayout playerErrorView = ViewFinder.find(id, rootView);
      if (playerErrorView == null) {
        break missingId;
      }

      id = R.id.playerLoading;
      ProgressBar playerLoading = ViewFinder.find(id, rootView);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      SeekBar playerSeekBar = ViewFinder.find(id, rootView);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerRelated;
      RecyclerView recyclerRelated = ViewFinder.find(id, rootView);
      if (recyclerRelated == null) {
        break missingId;
      }

      // The root is cast rather than found by id. If it is not a RelativeLayout, this throws a
      // ClassCastException here, after the earlier lookups have succeeded, instead of the
      // missing-view exception.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scrollDetails;
      NestedScrollView scrollDetails = ViewFinder.find(id, rootView);
      if (scrollDetails == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewFinder.find(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewFinder.find(id, rootView);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewFinder.find(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPlayerTitle;
      TextView tvPlayerTitle = ViewFinder.find(id, rootView);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewFinder.find(id, rootView);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      TextView txtChannel = ViewFinder.find(id, rootView);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewFinder.find(id, rootView);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewFinder.find(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViews;
      TextView txtViews = ViewFinder.find(id, rootView);
      if (txtViews == null) {
        break missingId;
      }

      id = R.id.webx1;
      WebView webx1 = ViewFinder.find(id, rootView);
      if (webx1 == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewFinder.find(id, rootView);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casts the same root again for the first argument, so this argument and rootView2 refer to
      // one object.
      return new ActivityYoutubeplayerBinding((RelativeLayout) rootView, bottomBar, btnAspect,
          btnBack, btnBackgroundAudio, btnDownloadVideo, btnForward10, btnFullscreen, btnLike,
          btnLock, btnNextVideo, btnOpenExternal, btnPlayPause, btnPrevVideo, btnRetry, btnRewind10,
          btnSavePlaylist, btnShare, btnSpeed, btnUnlockScreen, centerControls, channelAvatarInitial,
          controlsOverlay, imgLikeIcon, layoutForwardFeedback, layoutRewindFeedback, loadingRelated,
          playerContainer, playerErrorView, playerLoading, playerSeekBar, recyclerRelated, rootView2,
          scrollDetails, topBar, tvCurrentTime, tvLikeCount, tvPlayerTitle, tvTotalDuration,
          txtChannel, txtErrorMessage, txtTitle, txtViews, webx1, youtubePlayerView);
    }
    // Converts the numeric id of the failed lookup into its resource name, a string ending in id/
    // followed by the entry name, such as id/btnAspect. This makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the view's resource name;
    // it does not return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
