/*
 * Runnable that, when run, checks the app's task executor, gets its service info and queues a
 * FetchTask on it. That task carries the shared result reference and the persist flag.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {
    public final MeasurementService owner;
    /**
     * Never read or written here; it is only handed on to FetchTask.
     */
    public final AtomicReference result;
    public final boolean persist;

    public ValueFetchTask(final MeasurementService owner, final AtomicReference result, final boolean persist) {
        this.owner = owner;
        this.result = result;
        this.persist = persist;
    }

    @Override
    public final void run() {
        final MeasurementApp app = (MeasurementApp) owner.app;
        final TaskExecutor executor = app.getTaskExecutor();
        executor.verifyInitialized();
        executor.verifyReady();
        // Passing false matches the service-info call made in the reset branch of
        // SessionActionRunnable.
        ServiceInfo config = executor.getServiceInfo(false);
        final FetchTask task = new FetchTask(executor, result, config, persist);
        executor.execute(task);
    }
}
