/*
 * Wraps the player screen's layout in an object whose thirty public final fields point at named
 * child views, so callers reach each widget without doing their own lookups. Control enters
 * through either inflate overload, which inflates R.layout.mobileactivity_player and passes the
 * result to bind, or through bind directly with a view inflated elsewhere. bind searches for every
 * id in a fixed order. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. An instance holds nothing but these view
 * references, each set once in the constructor.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class MobileactivityPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot; bind casts the view it is
   * given to RelativeLayout, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView adsweb1;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCastToTv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDownloadMedia;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnPip;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnSubtitle;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final SeekBar customSeekBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final LinearLayout gestureHud;

  @NonNull
  public final ImageView hudIcon;

  @NonNull
  public final ProgressBar hudProgress;

  @NonNull
  public final TextView hudText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  /**
   * touchCenter, touchLeft and touchRight are typed as plain View, so bind takes whatever widget
   * class sits under those ids without a cast.
   */
  @NonNull
  public final View touchCenter;

  @NonNull
  public final View touchLeft;

  @NonNull
  public final View touchRight;

  private MobileactivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView adsweb1, @NonNull LinearLayout bottomBar, @NonNull ImageView btnAudio,
      @NonNull ImageView btnBack, @NonNull ImageView btnCastToTv, @NonNull ImageView btnClose,
      @NonNull ImageView btnDownloadMedia, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnLock, @NonNull ImageView btnPip,
      @NonNull ImageView btnPlayPause, @NonNull ImageView btnRotate,
      @NonNull ImageView btnSubtitle, @NonNull ImageView btnVolume,
      @NonNull RelativeLayout controlsContainer, @NonNull SeekBar customSeekBar,
      @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull LinearLayout gestureHud, @NonNull ImageView hudIcon,
      @NonNull ProgressBar hudProgress, @NonNull TextView hudText,
      @NonNull ProgressBar loadingProgress, @NonNull PlayerView playerView, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull View touchCenter, @NonNull View touchLeft,
      @NonNull View touchRight) {
    this.rootView = rootView;
    this.adsweb1 = adsweb1;
    this.bottomBar = bottomBar;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnCastToTv = btnCastToTv;
    this.btnClose = btnClose;
    this.btnDownloadMedia = btnDownloadMedia;
    this.btnFavorite = btnFavorite;
    this.btnFullscreen = btnFullscreen;
    this.btnLock = btnLock;
    this.btnPip = btnPip;
    this.btnPlayPause = btnPlayPause;
    this.btnRotate = btnRotate;
    this.btnSubtitle = btnSubtitle;
    this.btnVolume = btnVolume;
    this.controlsContainer = controlsContainer;
    this.customSeekBar = customSeekBar;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.gestureHud = gestureHud;
    this.hudIcon = hudIcon;
    this.hudProgress = hudProgress;
    this.hudText = hudText;
    this.loadingProgress = loadingProgress;
    this.playerView = playerView;
    this.title = title;
    this.topBar = topBar;
    this.touchCenter = touchCenter;
    this.touchLeft = touchLeft;
    this.touchRight = touchRight;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout; every public field was
   * found by searching from it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes in the layout get no container to
   * resolve against and the root is left unattached for the caller to place.
   */
  @NonNull
  public static MobileactivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileactivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so LayoutInflater returns the inflated root
    // itself rather than the parent, while still using the parent to build layout params;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.mobileactivity_player, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws for a missing id the root has already been added
    // to the parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one produced by inflate, but the view
   * itself must be a RelativeLayout for the final cast to pass.
   */
  @NonNull
  public static MobileactivityPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; the block ends
    // in a return, so control leaves it normally only with a finished binding.
    missingId: {
      id = R.id.adsweb1;
      // Each result is cast to its field type before the null check, so a view under this id of
      // another class raises ClassCastException instead of the missing-view error.
      WebView adsweb1 = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (adsweb1 == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ImageView btnAudio = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnAudio == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if btnBack is absent, id still holds R.id.btnBack when the
      // block exits, the message names that id, and btnCastToTv onward are never searched.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCastToTv;
      ImageView btnCastToTv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnCastToTv == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownloadMedia;
      ImageView btnDownloadMedia = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnDownloadMedia == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnLock;
      ImageView btnLock = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnPip;
      ImageView btnPip = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageView btnRotate = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnSubtitle;
      ImageView btnSubtitle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      RelativeLayout controlsContainer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.customSeekBar;
      SeekBar customSeekBar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (customSeekBar == null) {
        break missingId;
      }

      // These two ids are exo_duration and exo_position, with underscores, while the fields are
      // exoDuration and exoPosition; renaming either id in the layout means changing these
      // constants too.
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.gestureHud;
      LinearLayout gestureHud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (gestureHud == null) {
        break missingId;
      }

      id = R.id.hudIcon;
      ImageView hudIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (hudIcon == null) {
        break missingId;
      }

      id = R.id.hudProgress;
      ProgressBar hudProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (hudProgress == null) {
        break missingId;
      }

      id = R.id.hudText;
      TextView hudText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (hudText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The view under this id must be a media3 PlayerView or a subclass of it for the cast to
      // pass.
      PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.touchCenter;
      // No cast here, matching the View-typed field.
      View touchCenter = ViewFinder.findChildViewById(id, rootView);
      if (touchCenter == null) {
        break missingId;
      }

      id = R.id.touchLeft;
      View touchLeft = ViewFinder.findChildViewById(id, rootView);
      if (touchLeft == null) {
        break missingId;
      }

      id = R.id.touchRight;
      View touchRight = ViewFinder.findChildViewById(id, rootView);
      if (touchRight == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded; the root cast happens last, so a root of
      // the wrong class is reported only after every child was found.
      return new MobileactivityPlayerBinding((RelativeLayout) rootView, adsweb1, bottomBar,
          btnAudio, btnBack, btnCastToTv, btnClose, btnDownloadMedia, btnFavorite, btnFullscreen,
          btnLock, btnPip, btnPlayPause, btnRotate, btnSubtitle, btnVolume, controlsContainer,
          customSeekBar, exoDuration, exoPosition, gestureHud, hudIcon, hudProgress, hudText,
          loadingProgress, playerView, title, topBar, touchCenter, touchLeft, touchRight);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
