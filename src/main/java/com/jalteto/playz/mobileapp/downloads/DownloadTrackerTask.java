/*
 * Runs one of three completion steps on an ActiveDownloadTracker as a Runnable, so the step can be
 * posted for later execution. Kinds 0 and 1 select the success and failure paths.
 */
package com.jalteto.playz.mobileapp.downloads;

public final class DownloadTrackerTask implements Runnable {
    public final int kind;
    public final ActiveDownloadTracker tracker;

    public DownloadTrackerTask(ActiveDownloadTracker activeDownloadTracker, int kind) {
        this.kind = kind;
        this.tracker = activeDownloadTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActiveDownloadTracker.finishAfterSuccess(this.tracker);
                return;
            case 1:
                ActiveDownloadTracker.finishAfterFailure(this.tracker);
                return;
            // Any other kind, not only 2, delivers the finished notification.
            default:
                ActiveDownloadTracker.deliverFinished(this.tracker);
                return;
        }
    }
}
