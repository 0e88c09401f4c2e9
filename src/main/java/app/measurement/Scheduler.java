package app.measurement;

import android.os.Handler;

import com.google.android.gms.internal.measurement.b8;

import tasks.TaskRunnable;

/**
 * Runs {@link #runTask()} after a delay on a handler bound to the main looper.
 *
 * <p>{@link #cancel()} removes a pending run.
 */
public abstract class Scheduler {
  /**
   * One handler serves every Scheduler. It is volatile for the lock-free read in getHandler() and
   * is created once under the class lock.
   */
  public static volatile b8 mainHandler;
  public final AppServices host;
  public final TaskRunnable runnable;
  public volatile long lastRunTime;

  public Scheduler(AppServices host) {
    Preconditions.checkNotNull(host);
    this.host = host;
    this.runnable =
        new TaskRunnable(this, host, 20, false);
  }

  /** Cancels any pending run, then posts the task after the given delay if it is not negative. */
  public final void scheduleDelayed(long delay) {
    // Cancelling first leaves at most one pending run of this task.
    cancel();
    // A negative delay only cancels.
    if (delay >= 0) {
      host.getClock().getClass();
      // lastRunTime is nonzero while a run is posted and goes back to 0 on cancel.
      this.lastRunTime = System.currentTimeMillis();
      // A failed post is logged and not retried.
      if (!getHandler().postDelayed(runnable, delay)) {
        host.getLogger().error.logValue(delay, "Failed to schedule delayed post. time");
      }
    }
  }

  /** The work to run once the delay has passed. */
  public abstract void runTask();

  /** Removes a pending run. Does not stop a task that is already running. */
  public final void cancel() {
    lastRunTime = 0;
    getHandler().removeCallbacks(runnable);
  }

  public final Handler getHandler() {
    if (mainHandler != null) {
      return mainHandler;
    }
    synchronized (Scheduler.class) {
      if (mainHandler == null) {
        mainHandler = new b8(host.getContext().getMainLooper());
      }
      return mainHandler;
    }
  }
}
