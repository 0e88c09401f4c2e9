/*
 * Wraps the details_activity_1 layout, whose root is a ScrollView, and holds final references to
 * its thirteen child views so callers use fields instead of id lookups. Both inflate overloads
 * create the view tree and hand it to bind. bind resolves every child by id and either returns a
 * fully populated instance or throws. The constructor is private, so bind is the only way to get
 * an instance, and every field is set once from the tree it was bound to.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class DetailsActivity1Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn1;

  @NonNull
  public final ImageView backgroundImg1;

  /**
   * BlurView comes from the eightbitlab blurview library; bind casts the found view to it, so the
   * layout element must be that class or a subclass.
   */
  @NonNull
  public final BlurView blur2;

  @NonNull
  public final ImageView imageViewPoster;

  @NonNull
  public final CardView movieDownloadBtn1;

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
  public final RecyclerView recView5;

  @NonNull
  public final RecyclerView recView6;

  @NonNull
  public final CardView watchBtn;

  /**
   * Receives views that bind has already checked for null; it does no validation of its own.
   */
  private DetailsActivity1Binding(@NonNull ScrollView rootView, @NonNull ImageView backBtn1,
      @NonNull ImageView backgroundImg1, @NonNull BlurView blur2, @NonNull ImageView imageViewPoster,
      @NonNull CardView movieDownloadBtn1, @NonNull TextView movieGenre,
      @NonNull TextView movieName, @NonNull TextView movieRatings, @NonNull TextView movieRuntime,
      @NonNull TextView movieStory, @NonNull RecyclerView recView5,
      @NonNull RecyclerView recView6, @NonNull CardView watchBtn) {
    this.rootView = rootView;
    this.backBtn1 = backBtn1;
    this.backgroundImg1 = backgroundImg1;
    this.blur2 = blur2;
    this.imageViewPoster = imageViewPoster;
    this.movieDownloadBtn1 = movieDownloadBtn1;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.movieRatings = movieRatings;
    this.movieRuntime = movieRuntime;
    this.movieStory = movieStory;
    this.recView5 = recView5;
    this.recView6 = recView6;
    this.watchBtn = watchBtn;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that need no ScrollView
   * methods.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static DetailsActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.details_activity_1, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first one not found ends the search.
   * For example, if movieName is absent, the lookups for backBtn1 through movieGenre succeed, id
   * holds R.id.movieName when the break happens, and no later id is tried.
   */
  @NonNull
  public static DetailsActivity1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.backBtn1;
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

      id = R.id.movieDownloadBtn1;
      CardView movieDownloadBtn1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (movieDownloadBtn1 == null) {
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

      id = R.id.recView5;
      RecyclerView recView5 = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recView5 == null) {
        break missingId;
      }

      id = R.id.recView6;
      RecyclerView recView6 = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recView6 == null) {
        break missingId;
      }

      id = R.id.watchBtn;
      CardView watchBtn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (watchBtn == null) {
        break missingId;
      }

      // Casting rootView to ScrollView throws ClassCastException if bind is given a root of
      // another type. Each child cast above does the same for a child of the wrong class.
      return new DetailsActivity1Binding((ScrollView) rootView, backBtn1, backgroundImg1, blur2,
          imageViewPoster, movieDownloadBtn1, movieGenre, movieName, movieRatings, movieRuntime,
          movieStory, recView5, recView6, watchBtn);
    }
    // Reached only via a break. getResourceName turns the id into a name such as
    // com.jalteto.playz:id/movieName for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
