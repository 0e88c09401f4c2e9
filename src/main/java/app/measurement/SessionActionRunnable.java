/*
 * Runs one of three preference actions on a MeasurementService, chosen by an integer type, using a
 * single long value. Type 0 saves the value as the session timeout. Type 1 treats it as the reset
 * time and clears analytics state: the engagement timer, stored preferences, the database and
 * queued work. Any other type saves the value as the minimum session duration. The value and type
 * are fixed at construction, so the action runs with whatever value was captured then.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionActionRunnable implements Runnable {
    /**
     * 0 is the session timeout, 1 is the full reset, and any other value is the minimum session
     * duration.
     */
    public final int type;
    public final MeasurementService owner;
    /**
     * Milliseconds are assumed by neither branch; the value is stored and logged exactly as given.
     */
    public final long time;

    public SessionActionRunnable(MeasurementService service, long time, int type) {
        this.type = type;
        this.owner = service;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final MeasurementService service1 = owner;
                // Stored with no range check, then logged at info level.
                final LongPreference service1Pref = service1.getPreferences().sessionTimeout;
                final long service1Time = time;
                service1Pref.set(service1Time);
                Logger service1Logger = service1.getLogger();
                service1Logger.info.log(service1Time, "Session timeout duration set");
                break;
            case 1:
                final MeasurementService service2A1 = owner;
                // Unlike the two setter branches, the reset runs the owner's checks first.
                service2A1.verifyInitialized();
                service2A1.verifyMainThread();
                service2A1.verifyReady();
                Logger service2A1Logger = service2A1.getLogger();
                service2A1Logger.info.log("Resetting analytics data (FE)");
                final SessionManager service2A1Session = service2A1.getSessionManager();
                service2A1Session.verifyInitialized();
                // Stops the engagement timer's pending run and zeroes both times. The next
                // takeElapsedTime then returns the full elapsedRealtime value.
                final EngagementTimer service2A1SessionEngagement = service2A1Session.engagementTimer;
                service2A1SessionEngagement.delayedTask.cancel();
                service2A1SessionEngagement.startTime = 0;
                service2A1SessionEngagement.lastTime = 0;

                final MeasurementApp service2A1App = ((MeasurementApp) service2A1.app);
                // The enabled state is captured before any preference changes, so both uses below
                // see the value from before the reset.
                final boolean service2A1AppIsMeasurementEnabled = service2A1App.isEnabled();
                final PreferenceStore service2A1Prefs = service2A1.getPreferences();
                final MeasurementApp service2A1PrefApp = ((MeasurementApp) service2A1Prefs.app);
                // The reset time is written before the stored appInstanceId and other values are
                // cleared.
                service2A1Prefs.resetTime.set(time);
                // The appInstanceId preference is cleared only when it currently holds a non-empty
                // value.
                if (!TextUtils.isEmpty(service2A1Prefs.getPreferences().appInstanceId.get())) {
                    service2A1Prefs.appInstanceId.set(null);
                }
                ((w6_2) t6_2.b.zza()).getClass();

                // sessionStartTime, which EngagementTimer writes under the same flag, is zeroed
                // only when persistEngagementTime is on.
                if (service2A1PrefApp.config.isEnabled(null, Flags.persistEngagementTime)) {
                    service2A1Prefs.sessionStartTime.set(0);
                }

                if (!service2A1PrefApp.config.isPreview()) {
                    // Skipped in preview mode. Otherwise it stores the negation of the captured
                    // enabled state.
                    service2A1Prefs.setMeasurementEnabled(!service2A1AppIsMeasurementEnabled);
                }

                // User id, session count and ad-id state are cleared whatever the flags say.
                service2A1Prefs.userId.set(null);
                service2A1Prefs.sessionCount.set(0);
                service2A1Prefs.adIdState.set(null);
                final TaskExecutor service2A1AppExecutor = service2A1App.getTaskExecutor();
                service2A1AppExecutor.verifyInitialized();
                service2A1AppExecutor.verifyMainThread();
                service2A1AppExecutor.verifyReady();
                final ServiceInfo service2A1AppExecutorConfig = service2A1AppExecutor.getServiceInfo(false);
                final MeasurementApp service2A1AppExecutorApp = (MeasurementApp) service2A1AppExecutor.app;
                final Value service2A1AppExecutorStore = service2A1AppExecutorApp.value;
                // Clears the database synchronously on this thread, then queues a DeleteAllTask on
                // the executor with the service info read just above.
                service2A1AppExecutorApp.getDatabase().clearAll();
                service2A1AppExecutor.execute(new DeleteAllTask(service2A1AppExecutor, service2A1AppExecutorConfig, 0));

                ((w6_2) t6_2.b.zza()).getClass();
                final Flag service2A1Flag = Flags.persistEngagementTime;
                // Session data is reset under the same flag that guards the sessionStartTime reset
                // above.
                if (service2A1App.config.isEnabled(null, service2A1Flag)) {
                    service2A1.getSessionManager().sessionData.reset();
                }

                // firstRun uses the same negated captured state as setMeasurementEnabled.
                service2A1.firstRun = !service2A1AppIsMeasurementEnabled;

                // Passes a new empty AtomicReference, so this branch never reads back what
                // resetAll produces.
                service2A1App.getTaskExecutor().resetAll(new AtomicReference<>());
                break;
            default:
                final MeasurementService service3 = owner;
                // Any type other than 0 or 1 lands here and is treated as the minimum session
                // duration.
                final LongPreference service3Pref = service3.getPreferences().minimumSession;
                final long service3Time = time;
                service3Pref.set(service3Time);
                Logger service3Logger = service3.getLogger();
                service3Logger.info.log(service3Time, "Minimum session duration set");
                break;
        }

    }
}
