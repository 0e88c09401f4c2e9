/*
 * Gives typed, final references to the views of the update screen layout, such as the two action
 * buttons, the download progress row and the version, date and release-note texts. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id,
 * stops at the first one not found, and otherwise calls the private constructor, so an existing
 * instance always has every field set.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalteto.playz.R;


/**
 * The only constructor is private and bind calls it only after every check passes, so no field is
 * null after construction.
 */
public final class ActivityUpdateBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned by getRoot; unlike the other
   * fields, it is not looked up among the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final CardView cardUpdate;

  @NonNull
  public final ImageView ivUpdateLogo;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutDownloadProgress;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextView tvAppSubtitle;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseNotes;

  @NonNull
  public final TextView tvUpdateHeader;

  /**
   * Stores the references without checks, because bind, its only caller, has already verified each
   * one.
   */
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnUpdateNow, @NonNull CardView cardUpdate, @NonNull ImageView ivUpdateLogo,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutDownloadProgress,
      @NonNull ProgressBar progressBarDownload, @NonNull TextView tvAppSubtitle,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewVersion,
      @NonNull TextView tvProgressStatus, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvReleaseNotes, @NonNull TextView tvUpdateHeader) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdateNow = btnUpdateNow;
    this.cardUpdate = cardUpdate;
    this.ivUpdateLogo = ivUpdateLogo;
    this.layoutActions = layoutActions;
    this.layoutDownloadProgress = layoutDownloadProgress;
    this.progressBarDownload = progressBarDownload;
    this.tvAppSubtitle = tvAppSubtitle;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvProgressStatus = tvProgressStatus;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvUpdateHeader = tvUpdateHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // parent only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast
   * in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order. For example, with both cardUpdate and tvReleaseNotes missing, id
    // still holds cardUpdate when the block is left, and only that id is reported.
    missingId: {
      id = R.id.btnLater;
      // If the view under this id has another class, this cast throws ClassCastException instead
      // of producing the missing-view error.
      Button btnLater = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      Button btnUpdateNow = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.cardUpdate;
      CardView cardUpdate = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.ivUpdateLogo;
      ImageView ivUpdateLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivUpdateLogo == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutDownloadProgress;
      LinearLayout layoutDownloadProgress = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.tvAppSubtitle;
      TextView tvAppSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvProgressStatus;
      TextView tvProgressStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.tvReleaseDate;
      TextView tvReleaseDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tvReleaseNotes;
      TextView tvReleaseNotes = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReleaseNotes == null) {
        break missingId;
      }

      id = R.id.tvUpdateHeader;
      TextView tvUpdateHeader = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUpdateHeader == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null views.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, btnLater, btnUpdateNow,
          cardUpdate, ivUpdateLogo, layoutActions, layoutDownloadProgress, progressBarDownload,
          tvAppSubtitle, tvCurrentVersion, tvNewVersion, tvProgressStatus, tvReleaseDate,
          tvReleaseNotes, tvUpdateHeader);
    }
    // Converts the failing id into its full resource name, so the message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound update
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
