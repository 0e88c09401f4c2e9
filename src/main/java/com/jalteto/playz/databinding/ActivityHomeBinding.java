/*
 * Gives typed, non-null access to the views of the activity_home layout. Both inflate methods end
 * in bind, which can also take a root that was inflated elsewhere. bind looks up forty-six views
 * by id under that root, in the same order as the fields, and stops at the first one that is
 * absent. On success, the found views and the root, cast to CoordinatorLayout, go into one
 * instance with final fields, so a binding always reflects the tree it was built from. On failure,
 * a NullPointerException names the missing id's resource entry.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalteto.playz.R;


/**
 * Instances only come from bind, because the constructor is private. There are no setters, so each
 * instance describes a single inflated tree for its whole life.
 */
public final class ActivityHomeBinding {
  /**
   * The root of the inflated layout, kept private and handed out by getRoot. Its type comes from
   * the cast at the end of bind, so a layout whose top element is not a CoordinatorLayout fails
   * there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view that bind found under the id of the same name, cast to
   * the declared type. If the layout later gives that id a view of another class, bind throws
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout bottomNavBar;

  @NonNull
  public final FrameLayout btnCancelDownload;

  @NonNull
  public final CardView cardDownloadProgress;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivDownloadProgressIcon;

  @NonNull
  public final LinearLayout layoutBottomFloatingStack;

  @NonNull
  public final LinearLayout layoutDownloadProgressRight;

  @NonNull
  public final CardView miniPlayerArtCard;

  @NonNull
  public final TextView miniPlayerArtist;

  @NonNull
  public final TextView miniPlayerCurrentTime;

  @NonNull
  public final ImageView miniPlayerHeadphonesBtn;

  @NonNull
  public final ImageView miniPlayerNextBtn;

  @NonNull
  public final FrameLayout miniPlayerPlayBtn;

  @NonNull
  public final ImageView miniPlayerPlayIcon;

  @NonNull
  public final ImageView miniPlayerPrevBtn;

  @NonNull
  public final TextView miniPlayerRemainingTime;

  /**
   * The only SeekBar in the binding. bind casts the view found under miniPlayerSeekBar to SeekBar,
   * so this field's type and the layout element must change together.
   */
  @NonNull
  public final SeekBar miniPlayerSeekBar;

  @NonNull
  public final ImageView miniPlayerSoundwave;

  @NonNull
  public final ImageView miniPlayerStarBtn;

  @NonNull
  public final ImageView miniPlayerThumb;

  @NonNull
  public final TextView miniPlayerTitle;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final TextView navHomeLabel;

  @NonNull
  public final LinearLayout navHomePill;

  @NonNull
  public final LinearLayout navMusic;

  @NonNull
  public final ImageView navMusicIcon;

  @NonNull
  public final TextView navMusicLabel;

  @NonNull
  public final LinearLayout navMusicPill;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final ImageView navProfileIcon;

  @NonNull
  public final TextView navProfileLabel;

  @NonNull
  public final LinearLayout navProfilePill;

  @NonNull
  public final LinearLayout navSaved;

  @NonNull
  public final ImageView navSavedIcon;

  @NonNull
  public final TextView navSavedLabel;

  @NonNull
  public final LinearLayout navSavedPill;

  @NonNull
  public final LinearLayout navYoutube;

  @NonNull
  public final ImageView navYoutubeIcon;

  @NonNull
  public final TextView navYoutubeLabel;

  @NonNull
  public final LinearLayout navYoutubePill;

  /**
   * The fields are public and final, so callers can change a view's state but cannot swap the view
   * for another one.
   */
  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final CardView spotifyMiniPlayer;

  @NonNull
  public final TextView tvDownloadProgressPercent;

  @NonNull
  public final TextView tvDownloadProgressSub;

  @NonNull
  public final TextView tvDownloadProgressTitle;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomNavBar, @NonNull FrameLayout btnCancelDownload,
      @NonNull CardView cardDownloadProgress, @NonNull FrameLayout contentContainer,
      @NonNull ImageView ivDownloadProgressIcon, @NonNull LinearLayout layoutBottomFloatingStack,
      @NonNull LinearLayout layoutDownloadProgressRight, @NonNull CardView miniPlayerArtCard,
      @NonNull TextView miniPlayerArtist, @NonNull TextView miniPlayerCurrentTime,
      @NonNull ImageView miniPlayerHeadphonesBtn, @NonNull ImageView miniPlayerNextBtn,
      @NonNull FrameLayout miniPlayerPlayBtn, @NonNull ImageView miniPlayerPlayIcon,
      @NonNull ImageView miniPlayerPrevBtn, @NonNull TextView miniPlayerRemainingTime,
      @NonNull SeekBar miniPlayerSeekBar, @NonNull ImageView miniPlayerSoundwave,
      @NonNull ImageView miniPlayerStarBtn, @NonNull ImageView miniPlayerThumb,
      @NonNull TextView miniPlayerTitle, @NonNull LinearLayout navHome,
      @NonNull ImageView navHomeIcon, @NonNull TextView navHomeLabel,
      @NonNull LinearLayout navHomePill, @NonNull LinearLayout navMusic,
      @NonNull ImageView navMusicIcon, @NonNull TextView navMusicLabel,
      @NonNull LinearLayout navMusicPill, @NonNull LinearLayout navProfile,
      @NonNull ImageView navProfileIcon, @NonNull TextView navProfileLabel,
      @NonNull LinearLayout navProfilePill, @NonNull LinearLayout navSaved,
      @NonNull ImageView navSavedIcon, @NonNull TextView navSavedLabel,
      @NonNull LinearLayout navSavedPill, @NonNull LinearLayout navYoutube,
      @NonNull ImageView navYoutubeIcon, @NonNull TextView navYoutubeLabel,
      @NonNull LinearLayout navYoutubePill, @NonNull ProgressBar pbDownloadProgress,
      @NonNull CardView spotifyMiniPlayer, @NonNull TextView tvDownloadProgressPercent,
      @NonNull TextView tvDownloadProgressSub, @NonNull TextView tvDownloadProgressTitle) {
    // Plain field stores with no checks. If bind passed arguments in the wrong order, two
    // neighbours of the same type would be bound to each other's fields without any error, so this
    // sequence must mirror the parameter list.
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.btnCancelDownload = btnCancelDownload;
    this.cardDownloadProgress = cardDownloadProgress;
    this.contentContainer = contentContainer;
    this.ivDownloadProgressIcon = ivDownloadProgressIcon;
    this.layoutBottomFloatingStack = layoutBottomFloatingStack;
    this.layoutDownloadProgressRight = layoutDownloadProgressRight;
    this.miniPlayerArtCard = miniPlayerArtCard;
    this.miniPlayerArtist = miniPlayerArtist;
    this.miniPlayerCurrentTime = miniPlayerCurrentTime;
    this.miniPlayerHeadphonesBtn = miniPlayerHeadphonesBtn;
    this.miniPlayerNextBtn = miniPlayerNextBtn;
    this.miniPlayerPlayBtn = miniPlayerPlayBtn;
    this.miniPlayerPlayIcon = miniPlayerPlayIcon;
    this.miniPlayerPrevBtn = miniPlayerPrevBtn;
    this.miniPlayerRemainingTime = miniPlayerRemainingTime;
    this.miniPlayerSeekBar = miniPlayerSeekBar;
    this.miniPlayerSoundwave = miniPlayerSoundwave;
    this.miniPlayerStarBtn = miniPlayerStarBtn;
    this.miniPlayerThumb = miniPlayerThumb;
    this.miniPlayerTitle = miniPlayerTitle;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navHomeLabel = navHomeLabel;
    this.navHomePill = navHomePill;
    this.navMusic = navMusic;
    this.navMusicIcon = navMusicIcon;
    this.navMusicLabel = navMusicLabel;
    this.navMusicPill = navMusicPill;
    this.navProfile = navProfile;
    this.navProfileIcon = navProfileIcon;
    this.navProfileLabel = navProfileLabel;
    this.navProfilePill = navProfilePill;
    this.navSaved = navSaved;
    this.navSavedIcon = navSavedIcon;
    this.navSavedLabel = navSavedLabel;
    this.navSavedPill = navSavedPill;
    this.navYoutube = navYoutube;
    this.navYoutubeIcon = navYoutubeIcon;
    this.navYoutubeLabel = navYoutubeLabel;
    this.navYoutubePill = navYoutubePill;
    this.pbDownloadProgress = pbDownloadProgress;
    this.spotifyMiniPlayer = spotifyMiniPlayer;
    this.tvDownloadProgressPercent = tvDownloadProgressPercent;
    this.tvDownloadProgressSub = tvDownloadProgressSub;
    this.tvDownloadProgressTitle = tvDownloadProgressTitle;
  }

  /**
   * Returns the same object that bind received and cast. Callers that inflated without attaching
   * use it to place the tree themselves.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The layout root therefore
   * gets no layout parameters from a parent, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_home and binds it. When attachToParent is true, parent must be non-null,
   * because the code then calls parent.addView and a null parent ends in a NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than parent, and that root is the view
    // bind must search and cast. A given parent still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so that root keeps pointing at the inflated tree.
      // The root is added as the last child of parent.
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a required view is missing, the exception is
    // thrown with the tree already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one produced by inflate, as
   * long as rootView itself is a CoordinatorLayout. Each found view becomes a local. Reaching the
   * return inside the labelled block means all forty-six were found, while any break leaves the
   * block with id still set to the failing lookup.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be named in the exception.
    int id;
    // A labelled block used as a forward jump: break missingId skips past the return to the
    // exception code, so only the first absent view is reported and the lookups after it never
    // run. For example, if navHomeLabel were absent, id would hold R.id.navHomeLabel when the
    // block exits, and the twenty-two lookups after it would not run.
    missingId: {
      id = R.id.bottomNavBar;
      // Null is the only failure this code tests for. The cast runs first, so a view of the wrong
      // class under this id throws ClassCastException from this line instead of reaching the null
      // test; a null result passes the cast unchanged.
      LinearLayout bottomNavBar = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.btnCancelDownload;
      FrameLayout btnCancelDownload = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (btnCancelDownload == null) {
        break missingId;
      }

      id = R.id.cardDownloadProgress;
      CardView cardDownloadProgress = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardDownloadProgress == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivDownloadProgressIcon;
      ImageView ivDownloadProgressIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivDownloadProgressIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottomFloatingStack;
      LinearLayout layoutBottomFloatingStack = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (layoutBottomFloatingStack == null) {
        break missingId;
      }

      id = R.id.layoutDownloadProgressRight;
      LinearLayout layoutDownloadProgressRight = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (layoutDownloadProgressRight == null) {
        break missingId;
      }

      id = R.id.miniPlayerArtCard;
      CardView miniPlayerArtCard = (CardView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerArtCard == null) {
        break missingId;
      }

      id = R.id.miniPlayerArtist;
      TextView miniPlayerArtist = (TextView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerArtist == null) {
        break missingId;
      }

      id = R.id.miniPlayerCurrentTime;
      TextView miniPlayerCurrentTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.miniPlayerHeadphonesBtn;
      ImageView miniPlayerHeadphonesBtn = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerHeadphonesBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerNextBtn;
      ImageView miniPlayerNextBtn = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerNextBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayBtn;
      FrameLayout miniPlayerPlayBtn = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (miniPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayIcon;
      ImageView miniPlayerPlayIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerPlayIcon == null) {
        break missingId;
      }

      id = R.id.miniPlayerPrevBtn;
      ImageView miniPlayerPrevBtn = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerPrevBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerRemainingTime;
      TextView miniPlayerRemainingTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerRemainingTime == null) {
        break missingId;
      }

      // Follows the same steps as every lookup: set id, look up and cast, break on null. Assigning
      // id before the lookup is what lets the message name this view if it is absent.
      id = R.id.miniPlayerSeekBar;
      SeekBar miniPlayerSeekBar = (SeekBar) ViewFinder.findChildView(id, rootView);
      if (miniPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.miniPlayerSoundwave;
      ImageView miniPlayerSoundwave = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerSoundwave == null) {
        break missingId;
      }

      id = R.id.miniPlayerStarBtn;
      ImageView miniPlayerStarBtn = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerStarBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerThumb;
      ImageView miniPlayerThumb = (ImageView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerThumb == null) {
        break missingId;
      }

      id = R.id.miniPlayerTitle;
      TextView miniPlayerTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (miniPlayerTitle == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navHomeLabel;
      TextView navHomeLabel = (TextView) ViewFinder.findChildView(id, rootView);
      if (navHomeLabel == null) {
        break missingId;
      }

      id = R.id.navHomePill;
      LinearLayout navHomePill = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navHomePill == null) {
        break missingId;
      }

      id = R.id.navMusic;
      LinearLayout navMusic = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navMusic == null) {
        break missingId;
      }

      id = R.id.navMusicIcon;
      ImageView navMusicIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (navMusicIcon == null) {
        break missingId;
      }

      id = R.id.navMusicLabel;
      TextView navMusicLabel = (TextView) ViewFinder.findChildView(id, rootView);
      if (navMusicLabel == null) {
        break missingId;
      }

      id = R.id.navMusicPill;
      LinearLayout navMusicPill = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navMusicPill == null) {
        break missingId;
      }

      id = R.id.navProfile;
      LinearLayout navProfile = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.navProfileIcon;
      ImageView navProfileIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (navProfileIcon == null) {
        break missingId;
      }

      id = R.id.navProfileLabel;
      TextView navProfileLabel = (TextView) ViewFinder.findChildView(id, rootView);
      if (navProfileLabel == null) {
        break missingId;
      }

      id = R.id.navProfilePill;
      LinearLayout navProfilePill = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navProfilePill == null) {
        break missingId;
      }

      id = R.id.navSaved;
      LinearLayout navSaved = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navSaved == null) {
        break missingId;
      }

      id = R.id.navSavedIcon;
      ImageView navSavedIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (navSavedIcon == null) {
        break missingId;
      }

      id = R.id.navSavedLabel;
      TextView navSavedLabel = (TextView) ViewFinder.findChildView(id, rootView);
      if (navSavedLabel == null) {
        break missingId;
      }

      id = R.id.navSavedPill;
      LinearLayout navSavedPill = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navSavedPill == null) {
        break missingId;
      }

      id = R.id.navYoutube;
      LinearLayout navYoutube = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navYoutube == null) {
        break missingId;
      }

      id = R.id.navYoutubeIcon;
      ImageView navYoutubeIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (navYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.navYoutubeLabel;
      TextView navYoutubeLabel = (TextView) ViewFinder.findChildView(id, rootView);
      if (navYoutubeLabel == null) {
        break missingId;
      }

      id = R.id.navYoutubePill;
      LinearLayout navYoutubePill = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (navYoutubePill == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgress;
      ProgressBar pbDownloadProgress = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.spotifyMiniPlayer;
      CardView spotifyMiniPlayer = (CardView) ViewFinder.findChildView(id, rootView);
      if (spotifyMiniPlayer == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgressPercent;
      TextView tvDownloadProgressPercent = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDownloadProgressPercent == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgressSub;
      TextView tvDownloadProgressSub = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDownloadProgressSub == null) {
        break missingId;
      }

      // The last lookup. Once it passes, no break can happen, so control reaches the constructor
      // call with every local assigned and non-null.
      id = R.id.tvDownloadProgressTitle;
      TextView tvDownloadProgressTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDownloadProgressTitle == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only here, after all lookups. A wrong
      // root type therefore throws ClassCastException even when every child was found. The
      // argument order must match the constructor's parameter order.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomNavBar,
          btnCancelDownload, cardDownloadProgress, contentContainer, ivDownloadProgressIcon,
          layoutBottomFloatingStack, layoutDownloadProgressRight, miniPlayerArtCard,
          miniPlayerArtist, miniPlayerCurrentTime, miniPlayerHeadphonesBtn, miniPlayerNextBtn,
          miniPlayerPlayBtn, miniPlayerPlayIcon, miniPlayerPrevBtn, miniPlayerRemainingTime,
          miniPlayerSeekBar, miniPlayerSoundwave, miniPlayerStarBtn, miniPlayerThumb,
          miniPlayerTitle, navHome, navHomeIcon, navHomeLabel, navHomePill, navMusic, navMusicIcon,
          navMusicLabel, navMusicPill, navProfile, navProfileIcon, navProfileLabel, navProfilePill,
          navSaved, navSavedIcon, navSavedLabel, navSavedPill, navYoutube, navYoutubeIcon,
          navYoutubeLabel, navYoutubePill, pbDownloadProgress, spotifyMiniPlayer,
          tvDownloadProgressPercent, tvDownloadProgressSub, tvDownloadProgressTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // in package:type/entry form, so the message names the id rather than a bare number. For
    // example, a failed navHome lookup gives com.jalteto.playz:id/navHome.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate either get a complete
    // binding or none. The message is "Missing required view with ID: " followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
