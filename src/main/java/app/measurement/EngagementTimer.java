/*
 * Measures how long the user has been engaged and records it as an "_e" event whose "_et" value is
 * that time in milliseconds. The constructor sets startTime and lastTime from
 * SystemClock.elapsedRealtime(). logEngagement sends an event only when forced or when at least
 * 1000 ms have passed since startTime. Several config flags can swap the reported value for a
 * delta since lastTime, which takeElapsedTime advances. Each event resets startTime and restarts
 * the delayed task one hour out. SessionActionRunnable zeroes both times and cancels the task when
 * analytics data is reset.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.y6_2;

public final class EngagementTimer {
    public final SessionManager session;
    /**
     * Restarted for 3600000 ms after every event that logEngagement records.
     */
    public final DelayedTask delayedTask;
    /**
     * Start of the interval checked against the 1000 ms threshold. Only a recorded event moves it,
     * so calls that fall short keep adding to the same interval.
     */
    public long startTime;
    /**
     * Start of the delta interval. It moves only when a delta is taken, in logEngagement or
     * takeElapsedTime.
     */
    public long lastTime;

    public EngagementTimer(final SessionManager session) {
        this.session = session;
        final MeasurementApp app = (MeasurementApp) session.app;
        this.delayedTask = new DelayedTask(this, app, 2);
        long currentTime;
        // The clock object is only null-checked here. The reading itself comes straight from
        // SystemClock, so both fields start equal and the first interval runs from construction.
        app.clock.getClass();
        currentTime = SystemClock.elapsedRealtime();
        this.lastTime = currentTime;
        this.startTime = currentTime;
    }

    /**
     * Returns true whenever the event path is taken, even if the dropFlaggedEngagement check below
     * keeps the event from being sent. Returns false only when the threshold is missed.
     */
    public final boolean logEngagement(long now, boolean force, boolean foreground) {
        final SessionManager session = this.session;
        session.verifyInitialized();
        session.verifyReady();
        q6_2 eventTimeFlags = (q6_2) n6_2.b.zza();

        eventTimeFlags.getClass();
        final MeasurementApp sessionApp = (MeasurementApp) session.app;
        final boolean eventTimestampEnabled = sessionApp.config.isEnabled(null, Flags.useEventTimestamp);
        // With useEventTimestamp off, the caller's now is discarded and replaced by a fresh
        // elapsedRealtime reading.
        if (!eventTimestampEnabled) {
            sessionApp.clock.getClass();
            now = SystemClock.elapsedRealtime();
        }
        w6_2 persistFlags = (w6_2) t6_2.b.zza();
        persistFlags.getClass();
        // Stores wall-clock time from System.currentTimeMillis, a different clock from now. This
        // happens on every call, including calls that end up below the threshold.
        if (!sessionApp.config.isEnabled(null, Flags.persistEngagementTime) || sessionApp.isEnabled()) {
            final LongPreference sessionStartTime = session.getPreferences().sessionStartTime;
            sessionApp.clock.getClass();
            sessionStartTime.set(System.currentTimeMillis());
        }

        // Example: startTime 5000 and now 5800 give 800. With force false, that is under 1000, so
        // the debug line is logged and false is returned, and startTime stays at 5000.
        long elapsed = now - this.startTime;
        Logger logger;
        if (force || (elapsed >= 1000L)) {
            x6_2 deltaFlags;
            q6_2 eventTimeFlags2;
            // Background calls with engagementDelta on report time since lastTime instead of time
            // since startTime. Foreground calls and calls with the flag off leave lastTime
            // untouched.
            if (sessionApp.config.isEnabled(null, Flags.engagementDelta) && !foreground) {
                deltaFlags = (x6_2) y6_2.b.zza();

                deltaFlags.getClass();
                if (sessionApp.config.isEnabled(null, Flags.engagementDeltaTimestamp)) {
                    eventTimeFlags2 = (q6_2) n6_2.b.zza();

                    eventTimeFlags2.getClass();
                    // Uses the caller's now for the delta. Example: lastTime 2000 and now 9000
                    // give elapsed 7000 and set lastTime to 9000.
                    if (sessionApp.config.isEnabled(null, Flags.useEventTimestamp)) {
                        final long currentLastTime = this.lastTime;
                        this.lastTime = now;
                        elapsed = now - currentLastTime;
                    } else {
                        // Here the delta comes from a fresh clock reading, not from now.
                        elapsed = this.takeElapsedTime();
                    }
                } else {
                    elapsed = this.takeElapsedTime();
                }
            }

            final Logger logger2 = session.getLogger();
            logger2.debug.log(elapsed, "Recording user engagement, ms");
            final Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            final BundleHelper bundleHelper = session.getBundleHelper();

            final boolean b = !sessionApp.config.isTracking();
            // Session parameters are requested with the negation of isTracking() and merged into
            // the event bundle that already holds "_et".
            final Bundle bundle2 = bundleHelper.getSessionParams(b);
            BundleUtils.addParams(bundle2, bundle, true);
            // "_fr" is set to 1 only for foreground calls, with engagementDelta on and
            // dropFlaggedEngagement off.
            if (sessionApp.config.isEnabled(null, Flags.engagementDelta) && !sessionApp.config.isEnabled(null, Flags.dropFlaggedEngagement) && foreground) {
                bundle.putLong("_fr", 1L);
            }

            // With dropFlaggedEngagement on, foreground calls send nothing but still reset
            // startTime and the task below.
            if (!sessionApp.config.isEnabled(null, Flags.dropFlaggedEngagement) || !foreground) {
                final EventLogger eventLogger = session.getEventLogger();
                eventLogger.logEvent("auto", "_e", bundle);
            }

            this.startTime = now;
            // Cancelling first means the one-hour countdown restarts from this event.
            this.delayedTask.cancel();
            this.delayedTask.scheduleDelayed(3600000L);
            return true;
        } else {
            logger = session.getLogger();
            logger.debug.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
        }
        return false;
    }

    /**
     * Returns the elapsedRealtime time since lastTime, then moves lastTime to now, so back-to-back
     * calls split time without overlap. After a reset sets lastTime to 0, the first call returns
     * the whole elapsedRealtime value.
     */
    public final long takeElapsedTime() {
        final MeasurementApp app = (MeasurementApp) this.session.app;
        app.clock.getClass();
        final long currentTime = SystemClock.elapsedRealtime();
        final long timeDifference = currentTime - this.lastTime;
        this.lastTime = currentTime;
        return timeDifference;
    }
}
