/*
 * Snaps a carousel to its center item once scrolling stops. A drag or settle clears mAutoSet, and
 * the next idle state smooth-scrolls by getOffsetCenterView() along the layout manager's
 * orientation axis.
 */
package com.jalteto.playz.mobileapp;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener
{

    /**
     * True means no user-started scroll is waiting for a snap; it starts true, so an idle event
     * before any drag does nothing.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged (RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged (recyclerView, newState);

        RecyclerView.LayoutManager wvlm = recyclerView.getLayoutManager ();
        if (!(wvlm instanceof CarouselLayoutManager))
        {
            // With any other layout manager the listener only resets its flag.
            mAutoSet = true;
            return;
        }

        CarouselLayoutManager lm = (CarouselLayoutManager) wvlm;
        if (!mAutoSet)
        {
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                final int scrollNeeded = lm.getOffsetCenterView ();
                if (lm.getOrientation () == RecyclerView.HORIZONTAL) recyclerView.smoothScrollBy (scrollNeeded, 0);
                else
                {
                    recyclerView.smoothScrollBy (0, scrollNeeded);
                }
                mAutoSet = true;
            }
        }
        if ((RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState))
        {
            mAutoSet = false;
        }
    }

}
