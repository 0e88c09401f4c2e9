/*
 * Runs one of three AppUpdateManager$1 notifications for an OnUpdateCheckListener, chosen by kind:
 * 0 passes an IOException to notifyFailure, 1 passes a Response to notifyHttpError, and any other
 * value passes an Exception to notifyParseError.
 */
package com.jalteto.playz.update;

import java.io.IOException;

import okhttp3.Response;

public final class UiCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiCallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target and argument are cast only when run is called, so their types must match kind; a
        // mismatch throws ClassCastException here, not in the constructor.
        switch (this.kind) {
            case 0:
                AppUpdateManager$1.notifyFailure((AppUpdateManager.OnUpdateCheckListener) this.target, (IOException) this.argument);
                return;
            case 1:
                AppUpdateManager$1.notifyHttpError((AppUpdateManager.OnUpdateCheckListener) this.target, (Response) this.argument);
                return;
            default:
                AppUpdateManager$1.notifyParseError((AppUpdateManager.OnUpdateCheckListener) this.target, (Exception) this.argument);
                return;
        }
    }
}
