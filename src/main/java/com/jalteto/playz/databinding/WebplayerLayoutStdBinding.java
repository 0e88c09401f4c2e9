/*
 * Holds typed references to the views of the R.layout.webplayer_layout_std hierarchy, so callers
 * reach them without repeated lookups. The inflate overloads build the hierarchy and hand its root
 * to bind. bind resolves twenty-two child views by id in a fixed order and creates the object
 * through the private constructor. If any child is absent, bind stops at the first gap and throws
 * with that id's resource name, while a child of the wrong class fails its cast instead.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class WebplayerLayoutStdBinding {
  /**
   * Root passed to bind and returned by getRoot. bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Unlike layoutBottom, which is a LinearLayout, this container is cast to RelativeLayout, so the
   * layout must use that class for R.id.layout_top.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * The only FrameLayout the binding holds; the view under R.id.surface_container must be of that
   * class or bind fails its cast.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores the
   * references and checks nothing itself.
   */
  private WebplayerLayoutStdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns the RelativeLayout given to bind. After inflate with attachToParent true, this is the
   * view already added to parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebplayerLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebplayerLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, and bind receives the view it expects. Attaching happens below, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.webplayer_layout_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child is resolved in declaration order and cast to its field's type. rootView
   * must be a RelativeLayout that contains all of them.
   */
  @NonNull
  public static WebplayerLayoutStdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup so that after a break it still names the view that
    // failed. For example, if back and back_tiny are found but battery_level is not, the break
    // leaves id equal to R.id.battery_level.
    missingId: {
      id = R.id.back;
      // A null result breaks out to the error path, but a non-null view of another class throws
      // ClassCastException on this line instead of the missing-view exception.
      ImageView back = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // Must be a SeekBar, while bottomProgress just above is a plain ProgressBar; swapping their
      // classes in the layout fails one of the two casts.
      SeekBar bottomSeekProgress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Cast to RelativeLayout, so changing this container's class in the layout breaks bind even
      // though the id is still found.
      RelativeLayout layoutTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // The search order matters only for which id is reported: when several views are missing,
      // the message names the one checked earliest.
      FrameLayout surfaceContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is cast after the
      // children, so a wrong root type shows up only once every child is present.
      return new WebplayerLayoutStdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, loading, replayText, retryBtn, retryLayout, start, startLayout,
          surfaceContainer, thumb, title, total, videoCurrentTime);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, with the fixed prefix followed by the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
