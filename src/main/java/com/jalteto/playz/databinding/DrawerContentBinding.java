/*
 * Binds the drawer_content layout to typed fields for a Spinner, two LinearLayouts and a title
 * TextView under a LinearLayout root. Callers either inflate through one of the two overloads or
 * call bind on an existing view. bind finds the four children by id in declaration order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to the framework Spinner in bind, so the layout element under this id must be a Spinner
   * or a subclass.
   */
  @NonNull
  public final Spinner drawerSpinner1;

  @NonNull
  public final LinearLayout mobileMovies;

  @NonNull
  public final LinearLayout telegramSupport;

  @NonNull
  public final TextView tvDrawerTitle;

  private DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull Spinner drawerSpinner1,
      @NonNull LinearLayout mobileMovies, @NonNull LinearLayout telegramSupport,
      @NonNull TextView tvDrawerTitle) {
    this.rootView = rootView;
    this.drawerSpinner1 = drawerSpinner1;
    this.mobileMovies = mobileMovies;
    this.telegramSupport = telegramSupport;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; with attachToParent true the root is attached by addView below,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.drawerSpinner1;
      Spinner drawerSpinner1 = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (drawerSpinner1 == null) {
        break missingId;
      }

      id = R.id.mobileMovies;
      LinearLayout mobileMovies = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (mobileMovies == null) {
        break missingId;
      }

      id = R.id.telegramSupport;
      LinearLayout telegramSupport = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (telegramSupport == null) {
        break missingId;
      }

      id = R.id.tvDrawerTitle;
      TextView tvDrawerTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      return new DrawerContentBinding((LinearLayout) rootView, drawerSpinner1, mobileMovies,
          telegramSupport, tvDrawerTitle);
    }
    // Example: with drawerSpinner1 missing, id holds R.id.drawerSpinner1 and the other three
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
