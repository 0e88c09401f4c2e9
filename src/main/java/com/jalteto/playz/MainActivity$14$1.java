/*
 * Grid layout manager that pads the rectangle a child asks to show by a fixed margin above and
 * below, so scrolling to a focused item leaves room around it.
 */
package com.jalteto.playz;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class MainActivity$14$1 extends GridLayoutManager {
    final MainActivity$14 this$1;
    public MainActivity$14$1(final MainActivity$14 this$1, final Context context, final int spanCount) {
        super(context, spanCount);
        this.this$1 = this$1;
    }

    @Override
    public boolean requestChildRectangleOnScreen(final RecyclerView recyclerView, final View view, final Rect rect, final boolean immediate) {
        // 22 dp in pixels, truncated: a density of 2.0 gives 44 px.
        final int margin = (int)(22.0f * recyclerView.getContext().getResources().getDisplayMetrics().density);
        rect.top -= margin;
        rect.bottom += margin;
        return super.requestChildRectangleOnScreen(recyclerView, view, rect, immediate);
    }
}
