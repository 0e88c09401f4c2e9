/*
 * Dispatches a click by type to one of four targets: a FirstFragment handler, a SwitchCompat, an
 * AlertDialog, or a SecondFragment handler. The target is stored as Object and cast in onClick, so
 * each type needs its matching class.
 */
package com.jalteto.playz.mobileapp;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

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
                FirstFragment.handleButtonClick((FirstFragment) this.target, view);
                break;
            case 1:
                ((SwitchCompat) this.target).setChecked(!((SwitchCompat) this.target).isChecked());
                break;
            case 2:
                ((AlertDialog) this.target).dismiss();
                break;
            default:
                SecondFragment.handleButtonClick((SecondFragment) this.target, view);
                break;
        }
    }
}
