package com.jalteto.playz.mobileapp;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Routes a click by type. The target must be the class that type casts to, or onClick throws
 * ClassCastException. Every value above 2 goes to SecondFragment.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiTargetClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FirstFragment.lambda$onViewCreated$0((FirstFragment) this.target, view);
                break;
            case 1:
                HomeTabFragment.lambda$showUploadGroupDialog$15((SwitchCompat) this.target, view);
                break;
            case 2:
                HomeTabFragment.lambda$showUploadGroupDialog$16((AlertDialog) this.target, view);
                break;
            default:
                SecondFragment.lambda$onViewCreated$0((SecondFragment) this.target, view);
                break;
        }
    }
}
