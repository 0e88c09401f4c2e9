/*
 * Places equally sized children along one axis from a single pixel scroll offset, with the
 * fractional item position at the centre. Each layout measures item 0 to learn the item size and
 * clamps the offset to the last item. It then rebuilds every visible child in fill. Scrolls move
 * the clamped offset and call fill again; getOffsetCenterView reports the distance to the nearest
 * whole item.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel of equally sized items centred in the RecyclerView: the item at the scroll position sits
 * in the middle and its neighbours follow at one item size apart. A PostLayoutListener (e.g.
 * CarouselZoomPostLayoutListener) transforms each child by its distance from the centre;
 * CenterScrollListener snaps to the nearest item through getOffsetCenterView.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Gives each child its scale and translation from its distance to the centre, in items.
     */
    public abstract static class PostLayoutListener {
        /**
         * itemPositionToCenterDiff is 0 for the centred item, -1 for the item one before it, and
         * 1.5 for an item halfway past the next one. fill copies the returned scale and
         * translation onto the child.
         */
        public abstract ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int mOrientation;
    private PostLayoutListener mPostLayoutListener;
    /** Pixels scrolled; 0 centres item 0, one item size centres item 1. */
    private int mScrollOffset;
    /**
     * Measured from item 0 at each layout, and used as the size of every item. It is 0 before the
     * first layout, and then scrolling and fill do nothing.
     */
    private int mItemSize;

    public CarouselLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        // Relays out, so the new listener also transforms the children already shown.
        requestLayout();
    }

    /**
     * Pixels to scroll so the item nearest to the centre ends up exactly centred.
     */
    public int getOffsetCenterView() {
        if (mItemSize == 0) return 0;
        // Rounds to the nearest whole item. With size 100 and offset 260, round(2.6) = 3, so it
        // returns 300 − 260 = 40. With offset 240 it returns 200 − 240 = −40. It returns 0 when an
        // item is already centred.
        return Math.round(mScrollOffset / (float) mItemSize) * mItemSize - mScrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            // An empty adapter clears all views and resets the offset, so items added later start
            // with item 0 centred.
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Item 0 is added only to measure the item size; the detach at the start of fill scraps it
        // again and re-adds it only if it is in range.
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemSize = mOrientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        // Clamps an old offset after the item count shrinks. With 5 items of 100 px, the maximum
        // is 400.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScrollOffset(state)));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || mItemSize == 0) return 0;
        // At the ends the clamp makes consumed smaller than delta, which tells RecyclerView the
        // scroll stopped. Offset 380, delta 50, max 400 gives 400, so consumed is 20.
        int newOffset = Math.max(0, Math.min(mScrollOffset + delta, maxScrollOffset(state)));
        int consumed = newOffset - mScrollOffset;
        mScrollOffset = newOffset;
        fill(recycler, state);
        return consumed;
    }

    private int maxScrollOffset(RecyclerView.State state) {
        return Math.max(0, (state.getItemCount() - 1) * mItemSize);
    }

    /** Lays out the items that reach into the visible area around the centre item. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All children are detached and rebuilt from the offset on each pass; views still in range
        // come back from the scrap list.
        detachAndScrapAttachedViews(recycler);
        if (mItemSize == 0) return;
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        int parentSize = horizontal
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int parentCenter = (horizontal ? getPaddingLeft() : getPaddingTop()) + parentSize / 2;
        // Offset 250 with size 100 gives 2.5, which centres the midpoint between items 2 and 3.
        float centerPosition = mScrollOffset / (float) mItemSize;
        // Items laid out on each side of the centre. A parent of 1000 px with 300 px items gives
        // 1000/300 = 3, /2 = 1, +2 = 3; the extra two cover part-visible items at the edges.
        int reach = parentSize / mItemSize / 2 + 2;
        int firstPosition = Math.max(0, (int) centerPosition - reach);
        int lastPosition = Math.min(state.getItemCount() - 1, (int) centerPosition + reach);
        for (int position = firstPosition; position <= lastPosition; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            float diff = position - centerPosition;
            // With parentCenter 500, size 100 and diff −1.5, start = 500 − 150 − 50 = 300. The
            // child spans 300–400, so its middle lies 150 px before the centre.
            int start = parentCenter + Math.round(diff * mItemSize) - mItemSize / 2;
            if (horizontal) {
                // On the cross axis, children line up with the padding edge and are not centred.
                int top = getPaddingTop();
                layoutDecorated(child, start, top, start + getDecoratedMeasuredWidth(child),
                        top + getDecoratedMeasuredHeight(child));
            } else {
                int left = getPaddingLeft();
                layoutDecorated(child, left, start, left + getDecoratedMeasuredWidth(child),
                        start + getDecoratedMeasuredHeight(child));
            }
            // The transformation is set after layout, so it changes how the child is drawn without
            // moving its layout bounds.
            if (mPostLayoutListener != null) {
                ItemTransformation transformation = mPostLayoutListener.transformChild(child, diff, mOrientation);
                child.setScaleX(transformation.mScaleX);
                child.setScaleY(transformation.mScaleY);
                child.setTranslationX(transformation.mTranslationX);
                child.setTranslationY(transformation.mTranslationY);
            }
        }
        // Scrap left over after this pass is recycled. The list is copied first, because
        // recycleView removes entries from the scrap list while it is being walked.
        for (RecyclerView.ViewHolder scrap : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(scrap.itemView);
        }
    }
}
