/*
 * Wraps one of two deferred calls in a Runnable so it can be run later or elsewhere. The kind
 * selects the call, and the untyped target and argument are cast to what that call expects.
 */
package com.jalteto.playz.mobileapp.downloads;

public final class DownloadCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DownloadCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActiveDownloadTracker.deliverProgress((ActiveDownloadTracker) this.target, (ActiveDownloadTracker.DownloadStatus) this.argument);
                return;
            // Any kind other than 0 is treated as a stream-extraction request. A mismatched target
            // or argument throws ClassCastException only when the task runs.
            default:
                ((YouTubeDownloadBottomSheetDialog) this.target).extractStreamsInBackground((String) this.argument);
                return;
        }
    }
}
