/*
 * Scheduler subclass whose delayed work depends on mode: 0 disconnects a RemoteServiceClient still
 * connected after inactivity, 1 logs a long-queue warning, and any other value logs engagement
 * through an EngagementTimer and records the time with the app's tracker.
 */
package app.measurement;

import android.os.SystemClock;

public final class DelayedTask extends Scheduler {
  public final Object target;
  public final int mode;

  /**
   * The target must be a RemoteServiceClient for modes 0 and 1 and an EngagementTimer otherwise,
   * or runTask throws ClassCastException.
   */
  public DelayedTask(Object obj, AppServices appServices, int m) {
    super(appServices);
    mode = m;
    target = obj;
  }

  @Override
  public final void runTask() {
    switch(mode) {
      case 0:
        RemoteServiceClient thiz = ((RemoteServiceClient) target);
        thiz.onStart();
        if (!thiz.isConnected()) {
          return;
        }
        thiz.getLogger().verbose.log("Inactivity, disconnecting from the service");
        thiz.disconnect();
        return;
      case 1:
        ((RemoteServiceClient) target).getLogger().warn.log("Tasks have been queued for a long time");
        return;
      default:
        EngagementTimer this2 = (EngagementTimer) target;
        SessionManager sessionManager = this2.session;
        sessionManager.onStart();
        MeasurementApp app = (MeasurementApp) sessionManager.app;
        app.clock.getClass();
        this2.logEngagement(SystemClock.elapsedRealtime(), false, false);
        ElapsedTimeTracker tracker = app.getElapsedTimeTracker();
        app.clock.getClass();
        tracker.record(SystemClock.elapsedRealtime());
    }
  }
}
