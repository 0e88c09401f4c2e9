/*
 * Binds this dialog's layout, exposing nineteen typed child views plus the LinearLayout root:
 * close and action controls, a file name field, a thumbnail, loading and error panels, an options
 * list, and two tabs with their labels. The inflate overloads only build the view tree and pass it
 * to bind, the one place the private constructor is called. bind resolves the children by id in
 * the same order as the fields and stops at the first absent one, so a binding is either complete
 * or not created at all.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DialogYoutubeDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout rather than Button, and bind casts to the class declared here, so
   * changing the layout element's class means changing this type too.
   */
  @NonNull
  public final FrameLayout btnDialogClose;

  @NonNull
  public final Button btnRetryStreams;

  /**
   * Also a container class rather than a Button; the cast in bind must match the layout element's
   * class, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout btnStartDownload;

  /**
   * An EditText, so callers can read and change its text; bind rejects any other class under this
   * id with a ClassCastException.
   */
  @NonNull
  public final EditText etDownloadFileName;

  @NonNull
  public final ImageView ivDownloadThumb;

  /**
   * layoutErrorStreams and layoutLoadingStreams have distinct ids, each checked separately in
   * bind; either one missing aborts the binding.
   */
  @NonNull
  public final LinearLayout layoutErrorStreams;

  @NonNull
  public final LinearLayout layoutLoadingStreams;

  /**
   * Cast to ProgressBar in bind; it is a separate child from layoutLoadingStreams and is looked up
   * by its own id.
   */
  @NonNull
  public final ProgressBar pbLoadingStreams;

  @NonNull
  public final RecyclerView rvDownloadOptions;

  @NonNull
  public final LinearLayout tabAudio;

  @NonNull
  public final LinearLayout tabVideo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDownloadActionText;

  @NonNull
  public final TextView tvDownloadChannel;

  @NonNull
  public final TextView tvErrorStreamsMessage;

  @NonNull
  public final TextView tvFileExtLabel;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final TextView tvTabAudioText;

  @NonNull
  public final TextView tvTabVideoText;

  /**
   * Private, so instances come only from bind; it stores its arguments as given and does no checks
   * of its own, relying on bind to pass non-null views.
   */
  private DialogYoutubeDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDialogClose, @NonNull Button btnRetryStreams,
      @NonNull LinearLayout btnStartDownload, @NonNull EditText etDownloadFileName,
      @NonNull ImageView ivDownloadThumb, @NonNull LinearLayout layoutErrorStreams,
      @NonNull LinearLayout layoutLoadingStreams, @NonNull ProgressBar pbLoadingStreams,
      @NonNull RecyclerView rvDownloadOptions, @NonNull LinearLayout tabAudio,
      @NonNull LinearLayout tabVideo, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDownloadActionText, @NonNull TextView tvDownloadChannel,
      @NonNull TextView tvErrorStreamsMessage, @NonNull TextView tvFileExtLabel,
      @NonNull TextView tvLoadingText, @NonNull TextView tvTabAudioText,
      @NonNull TextView tvTabVideoText) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnRetryStreams = btnRetryStreams;
    this.btnStartDownload = btnStartDownload;
    this.etDownloadFileName = etDownloadFileName;
    this.ivDownloadThumb = ivDownloadThumb;
    this.layoutErrorStreams = layoutErrorStreams;
    this.layoutLoadingStreams = layoutLoadingStreams;
    this.pbLoadingStreams = pbLoadingStreams;
    this.rvDownloadOptions = rvDownloadOptions;
    this.tabAudio = tabAudio;
    this.tabVideo = tabVideo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDownloadActionText = tvDownloadActionText;
    this.tvDownloadChannel = tvDownloadChannel;
    this.tvErrorStreamsMessage = tvErrorStreamsMessage;
    this.tvFileExtLabel = tvFileExtLabel;
    this.tvLoadingText = tvLoadingText;
    this.tvTabAudioText = tvTabAudioText;
    this.tvTabVideoText = tvTabVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params, and the root is
    // attached by hand below, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_youtube_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeDownloadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the id reported on failure is the first missing one in this
      // sequence, not necessarily the only one.
      id = R.id.btnDialogClose;
      FrameLayout btnDialogClose = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnRetryStreams;
      Button btnRetryStreams = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnRetryStreams == null) {
        break missingId;
      }

      id = R.id.btnStartDownload;
      LinearLayout btnStartDownload = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnStartDownload == null) {
        break missingId;
      }

      id = R.id.etDownloadFileName;
      EditText etDownloadFileName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etDownloadFileName == null) {
        break missingId;
      }

      id = R.id.ivDownloadThumb;
      ImageView ivDownloadThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDownloadThumb == null) {
        break missingId;
      }

      id = R.id.layoutErrorStreams;
      LinearLayout layoutErrorStreams = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorStreams == null) {
        break missingId;
      }

      id = R.id.layoutLoadingStreams;
      LinearLayout layoutLoadingStreams = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutLoadingStreams == null) {
        break missingId;
      }

      id = R.id.pbLoadingStreams;
      ProgressBar pbLoadingStreams = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pbLoadingStreams == null) {
        break missingId;
      }

      id = R.id.rvDownloadOptions;
      RecyclerView rvDownloadOptions = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvDownloadOptions == null) {
        break missingId;
      }

      // tabAudio and tabVideo are fetched separately from their label views, tvTabAudioText and
      // tvTabVideoText, further down; all four are required.
      id = R.id.tabAudio;
      LinearLayout tabAudio = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabAudio == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      LinearLayout tabVideo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDownloadActionText;
      TextView tvDownloadActionText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadActionText == null) {
        break missingId;
      }

      id = R.id.tvDownloadChannel;
      TextView tvDownloadChannel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadChannel == null) {
        break missingId;
      }

      id = R.id.tvErrorStreamsMessage;
      TextView tvErrorStreamsMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvErrorStreamsMessage == null) {
        break missingId;
      }

      id = R.id.tvFileExtLabel;
      TextView tvFileExtLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFileExtLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tvTabAudioText;
      TextView tvTabAudioText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabAudioText == null) {
        break missingId;
      }

      id = R.id.tvTabVideoText;
      TextView tvTabVideoText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabVideoText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; because of the root cast, a layout whose
      // top element is not a LinearLayout fails here with a ClassCastException.
      return new DialogYoutubeDownloadBinding((LinearLayout) rootView, btnDialogClose,
          btnRetryStreams, btnStartDownload, etDownloadFileName, ivDownloadThumb,
          layoutErrorStreams, layoutLoadingStreams, pbLoadingStreams, rvDownloadOptions, tabAudio,
          tabVideo, tvDialogTitle, tvDownloadActionText, tvDownloadChannel, tvErrorStreamsMessage,
          tvFileExtLabel, tvLoadingText, tvTabAudioText, tvTabVideoText);
    }
    // Example: if rvDownloadOptions is missing, id still holds R.id.rvDownloadOptions, so that
    // resource name appears in the message and the ten later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
