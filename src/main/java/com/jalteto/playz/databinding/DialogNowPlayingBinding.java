/*
 * Binds the views of the now-playing dialog layout into one object of typed, non-null references,
 * so callers reach each control without doing their own lookups. Callers either use inflate, which
 * builds R.layout.dialog_now_playing and passes the result to bind, or call bind directly on a
 * view tree they already have. bind looks up every required child by resource id in a fixed order
 * and creates an instance only when all of those lookups succeed. If any lookup fails, it throws
 * before any instance exists. No field changes after construction.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.WaveformSeekBar;


/**
 * Implements ViewBinding, so generic code can take getRoot() as the view to show. The class is
 * final and its only constructor is private, so every instance comes from bind.
 */
public final class DialogNowPlayingBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and reachable only through getRoot(), unlike the
   * child references, which are public.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is final and set once in the constructor. bind passes only
   * lookups it has checked for null, so none of these fields is ever null.
   */
  @NonNull
  public final TextView btnEqReset;

  @NonNull
  public final FrameLayout btnNpCollapse;

  @NonNull
  public final FrameLayout btnNpDownload;

  @NonNull
  public final FrameLayout btnNpEqualizer;

  @NonNull
  public final FrameLayout btnNpMore;

  @NonNull
  public final ImageView ivNpEqualizerIcon;

  @NonNull
  public final LinearLayout layoutAlbumArtContainer;

  @NonNull
  public final LinearLayout layoutEqBands;

  @NonNull
  public final LinearLayout layoutEqPresetChips;

  @NonNull
  public final ScrollView layoutEqualizerPanel;

  @NonNull
  public final ImageView npAlbumArt;

  @NonNull
  public final TextView npArtistName;

  @NonNull
  public final ImageView npBtnDevice;

  @NonNull
  public final ImageView npBtnFavorite;

  @NonNull
  public final FrameLayout npBtnNext;

  @NonNull
  public final FrameLayout npBtnPlayPause;

  @NonNull
  public final FrameLayout npBtnPrevious;

  @NonNull
  public final ImageView npBtnRepeat;

  @NonNull
  public final ImageView npBtnShuffle;

  @NonNull
  public final TextView npCurrentTime;

  @NonNull
  public final ImageView npIvPlayPauseIcon;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id and does no cast for
   * it.
   */
  @NonNull
  public final View npStatusBarSpacer;

  @NonNull
  public final LinearLayout npTopBar;

  @NonNull
  public final TextView npTotalTime;

  @NonNull
  public final TextView npTrackTitle;

  /**
   * The app's own class from com.jalteto.playz.mobileapp. bind casts to it, so the layout must
   * declare that class or a subclass under this id; otherwise the bind fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final WaveformSeekBar npWaveformSeeker;

  @NonNull
  public final SeekBar sbBassBoost;

  @NonNull
  public final SeekBar sbVirtualizer;

  @NonNull
  public final SwitchCompat switchEqEnable;

  @NonNull
  public final TextView tvBassBoostVal;

  @NonNull
  public final TextView tvEqPanelTitle;

  @NonNull
  public final TextView tvNpHeaderTitle;

  @NonNull
  public final TextView tvVirtualizerVal;

  /**
   * Distinct from the root: bind casts the root to FrameLayout and this view to RelativeLayout,
   * and one object cannot pass both casts, since neither class extends the other.
   */
  @NonNull
  public final RelativeLayout viewNowPlaying;

  /**
   * Only stores references, with no checks of its own, and relies on bind having proved every
   * argument non-null. The argument order must match the call in bind exactly. Many parameters
   * share a type, such as the nine TextViews and the seven FrameLayout children, so a swapped pair
   * would still compile but would bind the wrong views.
   */
  private DialogNowPlayingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEqReset,
      @NonNull FrameLayout btnNpCollapse, @NonNull FrameLayout btnNpDownload,
      @NonNull FrameLayout btnNpEqualizer, @NonNull FrameLayout btnNpMore,
      @NonNull ImageView ivNpEqualizerIcon, @NonNull LinearLayout layoutAlbumArtContainer,
      @NonNull LinearLayout layoutEqBands, @NonNull LinearLayout layoutEqPresetChips,
      @NonNull ScrollView layoutEqualizerPanel, @NonNull ImageView npAlbumArt,
      @NonNull TextView npArtistName, @NonNull ImageView npBtnDevice,
      @NonNull ImageView npBtnFavorite, @NonNull FrameLayout npBtnNext,
      @NonNull FrameLayout npBtnPlayPause, @NonNull FrameLayout npBtnPrevious,
      @NonNull ImageView npBtnRepeat, @NonNull ImageView npBtnShuffle,
      @NonNull TextView npCurrentTime, @NonNull ImageView npIvPlayPauseIcon,
      @NonNull View npStatusBarSpacer, @NonNull LinearLayout npTopBar,
      @NonNull TextView npTotalTime, @NonNull TextView npTrackTitle,
      @NonNull WaveformSeekBar npWaveformSeeker, @NonNull SeekBar sbBassBoost,
      @NonNull SeekBar sbVirtualizer, @NonNull SwitchCompat switchEqEnable,
      @NonNull TextView tvBassBoostVal, @NonNull TextView tvEqPanelTitle,
      @NonNull TextView tvNpHeaderTitle, @NonNull TextView tvVirtualizerVal,
      @NonNull RelativeLayout viewNowPlaying) {
    this.rootView = rootView;
    this.btnEqReset = btnEqReset;
    this.btnNpCollapse = btnNpCollapse;
    this.btnNpDownload = btnNpDownload;
    this.btnNpEqualizer = btnNpEqualizer;
    this.btnNpMore = btnNpMore;
    this.ivNpEqualizerIcon = ivNpEqualizerIcon;
    this.layoutAlbumArtContainer = layoutAlbumArtContainer;
    this.layoutEqBands = layoutEqBands;
    this.layoutEqPresetChips = layoutEqPresetChips;
    this.layoutEqualizerPanel = layoutEqualizerPanel;
    this.npAlbumArt = npAlbumArt;
    this.npArtistName = npArtistName;
    this.npBtnDevice = npBtnDevice;
    this.npBtnFavorite = npBtnFavorite;
    this.npBtnNext = npBtnNext;
    this.npBtnPlayPause = npBtnPlayPause;
    this.npBtnPrevious = npBtnPrevious;
    this.npBtnRepeat = npBtnRepeat;
    this.npBtnShuffle = npBtnShuffle;
    this.npCurrentTime = npCurrentTime;
    this.npIvPlayPauseIcon = npIvPlayPauseIcon;
    this.npStatusBarSpacer = npStatusBarSpacer;
    this.npTopBar = npTopBar;
    this.npTotalTime = npTotalTime;
    this.npTrackTitle = npTrackTitle;
    this.npWaveformSeeker = npWaveformSeeker;
    this.sbBassBoost = sbBassBoost;
    this.sbVirtualizer = sbVirtualizer;
    this.switchEqEnable = switchEqEnable;
    this.tvBassBoostVal = tvBassBoostVal;
    this.tvEqPanelTitle = tvEqPanelTitle;
    this.tvNpHeaderTitle = tvNpHeaderTitle;
    this.tvVirtualizerVal = tvVirtualizerVal;
    this.viewNowPlaying = viewNowPlaying;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root's real class
   * without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, LayoutInflater has no container to turn the root's
   * layout_ attributes into layout params, so the caller supplies them when it adds the root
   * somewhere.
   */
  @NonNull
  public static DialogNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // false here, because with true LayoutInflater would return the parent rather than the new
    // root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_now_playing, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind, so a layout that lacks one of the ids fails here, at inflate
    // time.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. The lookups run in alphabetical
   * order of id name, so when several children are missing, only the first in that order is
   * reported. For example, with npAlbumArt and sbBassBoost both absent, the message names
   * npAlbumArt and sbBassBoost is never looked up.
   */
  @NonNull
  public static DialogNowPlayingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    // The block can only be left through a break, because its last statement returns.
    missingId: {
      id = R.id.btnEqReset;
      TextView btnEqReset = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnEqReset == null) {
        break missingId;
      }

      id = R.id.btnNpCollapse;
      FrameLayout btnNpCollapse = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNpCollapse == null) {
        break missingId;
      }

      id = R.id.btnNpDownload;
      FrameLayout btnNpDownload = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNpDownload == null) {
        break missingId;
      }

      id = R.id.btnNpEqualizer;
      FrameLayout btnNpEqualizer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNpEqualizer == null) {
        break missingId;
      }

      id = R.id.btnNpMore;
      FrameLayout btnNpMore = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNpMore == null) {
        break missingId;
      }

      id = R.id.ivNpEqualizerIcon;
      ImageView ivNpEqualizerIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNpEqualizerIcon == null) {
        break missingId;
      }

      id = R.id.layoutAlbumArtContainer;
      LinearLayout layoutAlbumArtContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAlbumArtContainer == null) {
        break missingId;
      }

      id = R.id.layoutEqBands;
      LinearLayout layoutEqBands = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEqBands == null) {
        break missingId;
      }

      id = R.id.layoutEqPresetChips;
      LinearLayout layoutEqPresetChips = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEqPresetChips == null) {
        break missingId;
      }

      id = R.id.layoutEqualizerPanel;
      ScrollView layoutEqualizerPanel = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (layoutEqualizerPanel == null) {
        break missingId;
      }

      id = R.id.npAlbumArt;
      ImageView npAlbumArt = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npAlbumArt == null) {
        break missingId;
      }

      id = R.id.npArtistName;
      TextView npArtistName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (npArtistName == null) {
        break missingId;
      }

      id = R.id.npBtnDevice;
      ImageView npBtnDevice = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npBtnDevice == null) {
        break missingId;
      }

      id = R.id.npBtnFavorite;
      ImageView npBtnFavorite = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npBtnFavorite == null) {
        break missingId;
      }

      id = R.id.npBtnNext;
      FrameLayout npBtnNext = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (npBtnNext == null) {
        break missingId;
      }

      id = R.id.npBtnPlayPause;
      FrameLayout npBtnPlayPause = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (npBtnPlayPause == null) {
        break missingId;
      }

      id = R.id.npBtnPrevious;
      FrameLayout npBtnPrevious = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (npBtnPrevious == null) {
        break missingId;
      }

      id = R.id.npBtnRepeat;
      ImageView npBtnRepeat = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npBtnRepeat == null) {
        break missingId;
      }

      id = R.id.npBtnShuffle;
      ImageView npBtnShuffle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npBtnShuffle == null) {
        break missingId;
      }

      id = R.id.npCurrentTime;
      TextView npCurrentTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (npCurrentTime == null) {
        break missingId;
      }

      id = R.id.npIvPlayPauseIcon;
      ImageView npIvPlayPauseIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (npIvPlayPauseIcon == null) {
        break missingId;
      }

      id = R.id.npStatusBarSpacer;
      // No cast here, matching the plain View type of the field.
      View npStatusBarSpacer = ViewFinder.findChildViewById(id, rootView);
      if (npStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.npTopBar;
      LinearLayout npTopBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (npTopBar == null) {
        break missingId;
      }

      id = R.id.npTotalTime;
      TextView npTotalTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (npTotalTime == null) {
        break missingId;
      }

      id = R.id.npTrackTitle;
      TextView npTrackTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (npTrackTitle == null) {
        break missingId;
      }

      id = R.id.npWaveformSeeker;
      WaveformSeekBar npWaveformSeeker = (WaveformSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (npWaveformSeeker == null) {
        break missingId;
      }

      id = R.id.sbBassBoost;
      SeekBar sbBassBoost = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbBassBoost == null) {
        break missingId;
      }

      id = R.id.sbVirtualizer;
      SeekBar sbVirtualizer = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbVirtualizer == null) {
        break missingId;
      }

      id = R.id.switchEqEnable;
      // The cast is to the AppCompat SwitchCompat, not android.widget.Switch, so the layout must
      // use that class for this id.
      SwitchCompat switchEqEnable = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchEqEnable == null) {
        break missingId;
      }

      id = R.id.tvBassBoostVal;
      TextView tvBassBoostVal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBassBoostVal == null) {
        break missingId;
      }

      id = R.id.tvEqPanelTitle;
      TextView tvEqPanelTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEqPanelTitle == null) {
        break missingId;
      }

      id = R.id.tvNpHeaderTitle;
      TextView tvNpHeaderTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNpHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvVirtualizerVal;
      TextView tvVirtualizerVal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVirtualizerVal == null) {
        break missingId;
      }

      // This is the last of thirty-four lookups. Only after it succeeds is an instance built, so a
      // partly filled binding is never returned.
      id = R.id.viewNowPlaying;
      RelativeLayout viewNowPlaying = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewNowPlaying == null) {
        break missingId;
      }

      // rootView is cast here, after all thirty-four lookups. A root that is not a FrameLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new DialogNowPlayingBinding((FrameLayout) rootView, btnEqReset, btnNpCollapse,
          btnNpDownload, btnNpEqualizer, btnNpMore, ivNpEqualizerIcon, layoutAlbumArtContainer,
          layoutEqBands, layoutEqPresetChips, layoutEqualizerPanel, npAlbumArt, npArtistName,
          npBtnDevice, npBtnFavorite, npBtnNext, npBtnPlayPause, npBtnPrevious, npBtnRepeat,
          npBtnShuffle, npCurrentTime, npIvPlayPauseIcon, npStatusBarSpacer, npTopBar, npTotalTime,
          npTrackTitle, npWaveformSeeker, sbBassBoost, sbVirtualizer, switchEqEnable, tvBassBoostVal,
          tvEqPanelTitle, tvNpHeaderTitle, tvVirtualizerVal, viewNowPlaying);
    }
    // getResourceName turns the int id into its full resource name for the message. It runs only
    // on the failure path, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than on first use of a field. The message carries
    // the full resource name, for example com.jalteto.playz:id/btnEqReset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
