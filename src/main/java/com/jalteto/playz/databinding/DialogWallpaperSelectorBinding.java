/*
 * Binds the dialog_wallpaper_selector layout to typed fields for a back icon, a progress bar, a
 * RecyclerView and an error text view. Both inflate overloads end in bind, the sole caller of the
 * private constructor, which finds each child by id in order and throws an error naming the first
 * one absent. All four children are required, so callers get either non-null fields or an
 * exception, never a partial binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DialogWallpaperSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBackBtn;

  @NonNull
  public final ProgressBar progressWallpapers;

  /**
   * The androidx RecyclerView; bind casts to this class, so a view of another class under this id
   * throws a ClassCastException there.
   */
  @NonNull
  public final RecyclerView recyclerWallpapers;

  @NonNull
  public final TextView tvWallpaperError;

  private DialogWallpaperSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBackBtn, @NonNull ProgressBar progressWallpapers,
      @NonNull RecyclerView recyclerWallpapers, @NonNull TextView tvWallpaperError) {
    this.rootView = rootView;
    this.dialogBackBtn = dialogBackBtn;
    this.progressWallpapers = progressWallpapers;
    this.recyclerWallpapers = recyclerWallpapers;
    this.tvWallpaperError = tvWallpaperError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says, and addView below does the attaching, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallpaper_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.dialogBackBtn;
      ImageView dialogBackBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dialogBackBtn == null) {
        break missingId;
      }

      id = R.id.progressWallpapers;
      ProgressBar progressWallpapers = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressWallpapers == null) {
        break missingId;
      }

      id = R.id.recyclerWallpapers;
      RecyclerView recyclerWallpapers = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerWallpapers == null) {
        break missingId;
      }

      id = R.id.tvWallpaperError;
      TextView tvWallpaperError = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWallpaperError == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new DialogWallpaperSelectorBinding((LinearLayout) rootView, dialogBackBtn,
          progressWallpapers, recyclerWallpapers, tvWallpaperError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
