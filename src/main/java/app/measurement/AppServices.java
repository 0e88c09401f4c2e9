package app.measurement;

import android.content.Context;

import util.Clock;

/** Interface for AppServices classes which expose core services. */
public interface AppServices {

  Clock getClock();

  /**
   * Scheduler takes this context's main looper to build its shared handler.
   */
  Context getContext();

  Logger getLogger();

  AppEnvironment getEnvironment();

  Worker getWorker();
}
