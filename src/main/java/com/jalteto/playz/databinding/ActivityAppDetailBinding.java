/*
 * Holds typed references to the views of the activity_app_detail layout, so callers can reach each
 * child without repeated lookups. There are two ways to get a binding: call inflate, which builds
 * the layout and hands the new root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each of the seventeen required children by resource ID, in a fixed
 * order. It builds the binding only when all of them are found, and otherwise throws with the
 * first missing ID. getRoot returns the root view, which is a FrameLayout.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppDetailBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, as the ViewBinding interface
     * requires.
     */
    private final FrameLayout rootView;
    public final LinearLayout btnDetailBack;
    public final LinearLayout btnDetailInstall;
    public final CardView cardAboutApp;
    public final ImageView ivDetailBanner;
    public final ImageView ivDetailIcon;
    public final ImageView ivInstallIcon;
    public final RecyclerView rvDetailScreenshots;
    public final NestedScrollView scrollDetail;
    public final TextView tvDetailDescription;
    public final TextView tvDetailDeveloper;
    public final TextView tvDetailInstallBtnText;
    public final TextView tvDetailShortDesc;
    public final TextView tvDetailSize;
    public final TextView tvDetailTitle;
    public final TextView tvDetailUpdatedDate;
    public final TextView tvDetailVersion;
    public final TextView tvDetailWhatsNew;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The parameters follow the field order, so textView through textView9 map in turn
     * to tvDetailDescription through tvDetailWhatsNew.
     */
    private ActivityAppDetailBinding(FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = frameLayout;
        this.btnDetailBack = linearLayout;
        this.btnDetailInstall = linearLayout2;
        this.cardAboutApp = cardView;
        this.ivDetailBanner = imageView;
        this.ivDetailIcon = imageView2;
        this.ivInstallIcon = imageView3;
        this.rvDetailScreenshots = recyclerView;
        this.scrollDetail = nestedScrollView;
        this.tvDetailDescription = textView;
        this.tvDetailDeveloper = textView2;
        this.tvDetailInstallBtnText = textView3;
        this.tvDetailShortDesc = textView4;
        this.tvDetailSize = textView5;
        this.tvDetailTitle = textView6;
        this.tvDetailUpdatedDate = textView7;
        this.tvDetailVersion = textView8;
        this.tvDetailWhatsNew = textView9;
    }

    /**
     * The view passed in must be this layout's root and must be a FrameLayout, because it is cast
     * at the end. A root of another type throws ClassCastException, and only after every child
     * lookup has succeeded. A null result from ViewFinder.findChildById counts as a missing view.
     */
    public static ActivityAppDetailBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
        // failed, and the exception at the end reports that ID. For example, if btnDetailBack is
        // found but btnDetailInstall is not, id equals R.id.btnDetailInstall and the message names
        // that resource.
        int id = R.id.btnDetailBack;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(id, view);
        // Each check nests the next one, so the first null ends the search and the remaining views
        // are never looked up.
        if (linearLayout != null) {
            id = R.id.btnDetailInstall;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(id, view);
            if (linearLayout2 != null) {
                id = R.id.cardAboutApp;
                CardView cardView = (CardView) ViewFinder.findChildById(id, view);
                if (cardView != null) {
                    id = R.id.ivDetailBanner;
                    ImageView imageView = (ImageView) ViewFinder.findChildById(id, view);
                    if (imageView != null) {
                        id = R.id.ivDetailIcon;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildById(id, view);
                        if (imageView2 != null) {
                            id = R.id.ivInstallIcon;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildById(id, view);
                            if (imageView3 != null) {
                                id = R.id.rvDetailScreenshots;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(id, view);
                                if (recyclerView != null) {
                                    id = R.id.scrollDetail;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildById(id, view);
                                    if (nestedScrollView != null) {
                                        id = R.id.tvDetailDescription;
                                        TextView textView = (TextView) ViewFinder.findChildById(id, view);
                                        if (textView != null) {
                                            id = R.id.tvDetailDeveloper;
                                            TextView textView2 = (TextView) ViewFinder.findChildById(id, view);
                                            if (textView2 != null) {
                                                id = R.id.tvDetailInstallBtnText;
                                                TextView textView3 = (TextView) ViewFinder.findChildById(id, view);
                                                if (textView3 != null) {
                                                    id = R.id.tvDetailShortDesc;
                                                    TextView textView4 = (TextView) ViewFinder.findChildById(id, view);
                                                    if (textView4 != null) {
                                                        id = R.id.tvDetailSize;
                                                        TextView textView5 = (TextView) ViewFinder.findChildById(id, view);
                                                        if (textView5 != null) {
                                                            id = R.id.tvDetailTitle;
                                                            TextView textView6 = (TextView) ViewFinder.findChildById(id, view);
                                                            if (textView6 != null) {
                                                                id = R.id.tvDetailUpdatedDate;
                                                                TextView textView7 = (TextView) ViewFinder.findChildById(id, view);
                                                                if (textView7 != null) {
                                                                    id = R.id.tvDetailVersion;
                                                                    TextView textView8 = (TextView) ViewFinder.findChildById(id, view);
                                                                    if (textView8 != null) {
                                                                        id = R.id.tvDetailWhatsNew;
                                                                        TextView textView9 = (TextView) ViewFinder.findChildById(id, view);
                                                                        if (textView9 != null) {
                                                                            // Each child is cast to its view type when it is
                                                                            // looked up. A view with the right ID but the wrong
                                                                            // class therefore fails with ClassCastException, not
                                                                            // with the NullPointerException below.
                                                                            return new ActivityAppDetailBinding((FrameLayout) view, linearLayout, linearLayout2, cardView, imageView, imageView2, imageView3, recyclerView, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static ActivityAppDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAppDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false and then adds the view by hand if asked. This
        // keeps the returned root as the inflated view itself, whereas inflating with attach set
        // to true would return the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_app_detail, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException. The one-argument inflate passes false, so it never takes this
        // branch.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind checks the new layout at once, so a layout missing any required ID fails at
        // inflation time.
        return bind(inflate);
    }
}
