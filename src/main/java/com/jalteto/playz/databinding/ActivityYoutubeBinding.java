/*
 * Binds the YouTube browse layout, a LinearLayout root holding a category list and a loading
 * spinner, to typed final fields. inflate builds the layout and passes the root to bind. bind
 * checks both children in order and constructs the binding only when each one is present.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class ActivityYoutubeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final ProgressBar ytLoadingProgress;

  private ActivityYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategories, @NonNull ProgressBar ytLoadingProgress) {
    this.rootView = rootView;
    this.recyclerCategories = recyclerCategories;
    this.ytLoadingProgress = ytLoadingProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, with parent used only for layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // recyclerCategories is checked first, so when both children are missing, the error names
    // recyclerCategories.
    missingId: {
      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.ytLoadingProgress;
      ProgressBar ytLoadingProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (ytLoadingProgress == null) {
        break missingId;
      }

      // This is reached only with both children non-null, and the root must be a LinearLayout for
      // this cast to succeed.
      return new ActivityYoutubeBinding((LinearLayout) rootView, recyclerCategories,
          ytLoadingProgress);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
