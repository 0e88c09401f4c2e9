/*
 * Scheduler task that, when run, checks the upload service's state, logs a debug line and then
 * starts an upload through the Uploader it was given.
 */
package app.measurement;

public final class UploadDelayedTask extends Scheduler {
    public final UploadService service;
    public final Uploader uploader;

    public UploadDelayedTask(final UploadService service, final AppServices appServices, final Uploader uploader) {
        super(appServices);
        this.service = service;
        this.uploader = uploader;
    }

    @Override
    public final void runTask() {
        this.service.checkState();
        this.service.getLogger().debug.log("Starting upload from DelayedRunnable");
        this.uploader.upload();
    }
}
