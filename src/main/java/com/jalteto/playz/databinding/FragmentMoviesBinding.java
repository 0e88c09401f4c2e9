/*
 * Binds the fragment_movies layout into a holder of seventeen final public view references under a
 * LinearLayout root: an ImageView, a BlurView, a content layout, five loading layouts, four
 * RecyclerViews, four TextViews and an XBanner. inflate builds the tree and hands its root to
 * bind. bind looks up each child in field order and constructs the holder only when all seventeen
 * are found; any missing one stops the lookups and raises a NullPointerException naming its id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class FragmentMoviesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImg1MAin;

  @NonNull
  public final BlurView blur1;

  @NonNull
  public final LinearLayout content;

  /**
   * loading1 through loading5 are five separate LinearLayouts, each with its own id, and each is
   * required by bind.
   */
  @NonNull
  public final LinearLayout loading1;

  @NonNull
  public final LinearLayout loading2;

  @NonNull
  public final LinearLayout loading3;

  @NonNull
  public final LinearLayout loading4;

  @NonNull
  public final LinearLayout loading5;

  /**
   * recView1 through recView4 are four distinct RecyclerViews; each must exist under the root for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final RecyclerView recView3;

  @NonNull
  public final RecyclerView recView4;

  /**
   * viewAllBtn1 through viewAllBtn4 are typed as TextView, so each layout entry for these ids must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewAllBtn1;

  @NonNull
  public final TextView viewAllBtn2;

  @NonNull
  public final TextView viewAllBtn3;

  @NonNull
  public final TextView viewAllBtn4;

  /**
   * XBanner comes from the com.stx.xhb.androidx library, so the layout element with this id must
   * be that view type.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Only stores the references; bind is the sole caller and has already checked that none of them
   * is null.
   */
  private FragmentMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImg1MAin, @NonNull BlurView blur1, @NonNull LinearLayout content,
      @NonNull LinearLayout loading1, @NonNull LinearLayout loading2, @NonNull LinearLayout loading3,
      @NonNull LinearLayout loading4, @NonNull LinearLayout loading5,
      @NonNull RecyclerView recView1, @NonNull RecyclerView recView2, @NonNull RecyclerView recView3,
      @NonNull RecyclerView recView4, @NonNull TextView viewAllBtn1, @NonNull TextView viewAllBtn2,
      @NonNull TextView viewAllBtn3, @NonNull TextView viewAllBtn4, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.backgroundImg1MAin = backgroundImg1MAin;
    this.blur1 = blur1;
    this.content = content;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.recView3 = recView3;
    this.recView4 = recView4;
    this.viewAllBtn1 = viewAllBtn1;
    this.viewAllBtn2 = viewAllBtn2;
    this.viewAllBtn3 = viewAllBtn3;
    this.viewAllBtn4 = viewAllBtn4;
    this.xbanner = xbanner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Seventeen lookups run in field order, from backgroundImg1MAin to xbanner; the first null one
    // jumps to the throw, and later ids are never checked.
    missingId: {
      id = R.id.backgroundImg1MAin;
      ImageView backgroundImg1MAin = ViewFinder.findView(id, rootView);
      if (backgroundImg1MAin == null) {
        break missingId;
      }

      id = R.id.blur1;
      BlurView blur1 = ViewFinder.findView(id, rootView);
      if (blur1 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewFinder.findView(id, rootView);
      if (content == null) {
        break missingId;
      }

      // The five loading lookups are independent, so a layout missing loading3 fails there even if
      // loading4 and loading5 exist.
      id = R.id.loading1;
      LinearLayout loading1 = ViewFinder.findView(id, rootView);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading2;
      LinearLayout loading2 = ViewFinder.findView(id, rootView);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      LinearLayout loading3 = ViewFinder.findView(id, rootView);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.loading4;
      LinearLayout loading4 = ViewFinder.findView(id, rootView);
      if (loading4 == null) {
        break missingId;
      }

      id = R.id.loading5;
      LinearLayout loading5 = ViewFinder.findView(id, rootView);
      if (loading5 == null) {
        break missingId;
      }

      id = R.id.recView1;
      RecyclerView recView1 = ViewFinder.findView(id, rootView);
      if (recView1 == null) {
        break missingId;
      }

      id = R.id.recView2;
      RecyclerView recView2 = ViewFinder.findView(id, rootView);
      if (recView2 == null) {
        break missingId;
      }

      id = R.id.recView3;
      RecyclerView recView3 = ViewFinder.findView(id, rootView);
      if (recView3 == null) {
        break missingId;
      }

      id = R.id.recView4;
      RecyclerView recView4 = ViewFinder.findView(id, rootView);
      if (recView4 == null) {
        break missingId;
      }

      id = R.id.viewAllBtn1;
      TextView viewAllBtn1 = ViewFinder.findView(id, rootView);
      if (viewAllBtn1 == null) {
        break missingId;
      }

      id = R.id.viewAllBtn2;
      TextView viewAllBtn2 = ViewFinder.findView(id, rootView);
      if (viewAllBtn2 == null) {
        break missingId;
      }

      id = R.id.viewAllBtn3;
      TextView viewAllBtn3 = ViewFinder.findView(id, rootView);
      if (viewAllBtn3 == null) {
        break missingId;
      }

      id = R.id.viewAllBtn4;
      TextView viewAllBtn4 = ViewFinder.findView(id, rootView);
      if (viewAllBtn4 == null) {
        break missingId;
      }

      // xbanner is checked last, so its absence is reported only when all sixteen earlier views
      // are present.
      id = R.id.xbanner;
      XBanner xbanner = ViewFinder.findView(id, rootView);
      if (xbanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every lookup has passed.
      return new FragmentMoviesBinding((LinearLayout) rootView, backgroundImg1MAin, blur1, content,
          loading1, loading2, loading3, loading4, loading5, recView1, recView2, recView3, recView4,
          viewAllBtn1, viewAllBtn2, viewAllBtn3, viewAllBtn4, xbanner);
    }
    // Example: a layout without recView2 passes the first nine lookups, leaves id at
    // R.id.recView2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
