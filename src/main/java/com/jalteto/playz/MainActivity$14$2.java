/*
 * Moves focus to the first grid item once the activity's recycler has one, reposting itself every
 * 100 ms while the recycler has no children.
 */
package com.jalteto.playz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MainActivity$14$2 implements Runnable {
    final MainActivity$14 this$1;
    int attempts;

    public MainActivity$14$2(final MainActivity$14 this$1) {
        this.this$1 = this$1;
        this.attempts = 0;
    }

    @Override
    public void run() {
        // A missing recycler ends the task with no retry.
        if (this.this$1.this$0.recycler == null) {
            return;
        }
        RecyclerView.ViewHolder holder = this.this$1.this$0.recycler.I(0);
        if (holder != null && holder.itemView != null) {
            holder.itemView.requestFocus();
            return;
        }
        if (this.this$1.this$0.recycler.getChildCount() > 0) {
            View childAt = this.this$1.this$0.recycler.getChildAt(0);
            if (childAt != null) {
                childAt.requestFocus();
            }
        } else if (this.attempts++ < 10) {
            // The post-increment allows ten reposts (attempts 0 to 9), about one second in all,
            // before the task gives up quietly.
            this.this$1.this$0.recycler.postDelayed(this, 100L);
        }
    }
}
