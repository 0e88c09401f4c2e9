/*
 * Wraps the tv_shows_details layout. The static inflate methods build the view tree and pass its
 * root to bind. bind looks up thirteen child views by id and hands them, with the root cast to
 * ScrollView, to the private constructor. Callers then reach each view through the final public
 * fields instead of repeating lookups. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id, so no instance ever holds a null view field.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


/**
 * Holds fixed references: every field is set once in the constructor, and only bind calls that
 * constructor.
 */
public final class TvShowsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which satisfies the
   * ViewBinding contract with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn1;

  @NonNull
  public final ImageView backgroundImg1;

  @NonNull
  public final BlurView blur2;

  @NonNull
  public final ImageView imageViewPoster;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRatings;

  @NonNull
  public final TextView movieRuntime;

  @NonNull
  public final TextView movieStory;

  @NonNull
  public final LinearLayout tvShowloading1;

  @NonNull
  public final LinearLayout tvShowloading2;

  @NonNull
  public final RecyclerView tvShowrec6;

  @NonNull
  public final RecyclerView tvShowrec7;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private TvShowsDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn1,
      @NonNull ImageView backgroundImg1, @NonNull BlurView blur2,
      @NonNull ImageView imageViewPoster, @NonNull TextView movieGenre,
      @NonNull TextView movieName, @NonNull TextView movieRatings,
      @NonNull TextView movieRuntime, @NonNull TextView movieStory,
      @NonNull LinearLayout tvShowloading1, @NonNull LinearLayout tvShowloading2,
      @NonNull RecyclerView tvShowrec6, @NonNull RecyclerView tvShowrec7) {
    this.rootView = rootView;
    this.backBtn1 = backBtn1;
    this.backgroundImg1 = backgroundImg1;
    this.blur2 = blur2;
    this.imageViewPoster = imageViewPoster;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.movieRatings = movieRatings;
    this.movieRuntime = movieRuntime;
    this.movieStory = movieStory;
    this.tvShowloading1 = tvShowloading1;
    this.tvShowloading2 = tvShowloading2;
    this.tvShowrec6 = tvShowrec6;
    this.tvShowrec7 = tvShowrec7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can use it to build the root's
    // layout params while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.tv_shows_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TvShowsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // came back null. Views are checked in field order and checking stops at the first failure.
    // For example, if movieName and tvShowrec7 are both absent, only movieName is reported.
    missingId: {
      id = R.id.backBtn1;
      // The cast expects the layout to declare this id as an ImageView; a view of another type
      // raises ClassCastException instead of the missing-view error.
      ImageView backBtn1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.backgroundImg1;
      ImageView backgroundImg1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backgroundImg1 == null) {
        break missingId;
      }

      id = R.id.blur2;
      BlurView blur2 = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blur2 == null) {
        break missingId;
      }

      id = R.id.imageViewPoster;
      ImageView imageViewPoster = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageViewPoster == null) {
        break missingId;
      }

      id = R.id.movieGenre;
      TextView movieGenre = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieGenre == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movieRatings;
      TextView movieRatings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieRatings == null) {
        break missingId;
      }

      id = R.id.movieRuntime;
      TextView movieRuntime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieRuntime == null) {
        break missingId;
      }

      id = R.id.movieStory;
      TextView movieStory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieStory == null) {
        break missingId;
      }

      id = R.id.tvShowloading1;
      LinearLayout tvShowloading1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tvShowloading1 == null) {
        break missingId;
      }

      id = R.id.tvShowloading2;
      LinearLayout tvShowloading2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tvShowloading2 == null) {
        break missingId;
      }

      id = R.id.tvShowrec6;
      RecyclerView tvShowrec6 = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (tvShowrec6 == null) {
        break missingId;
      }

      id = R.id.tvShowrec7;
      RecyclerView tvShowrec7 = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (tvShowrec7 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the layout's
      // root element to be a ScrollView.
      return new TvShowsDetailsBinding((ScrollView) rootView, backBtn1, backgroundImg1, blur2,
          imageViewPoster, movieGenre, movieName, movieRatings, movieRuntime, movieStory,
          tvShowloading1, tvShowloading2, tvShowrec6, tvShowrec7);
    }
    // Turns the numeric id into its resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at binding time instead of as a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
