/*
 * Base class that reaches shared app parts through its MeasurementApp host; each getter fetches a
 * component from the host and passes it through ensureComponentInitialized before returning it,
 * and onStart requires the worker check to pass.
 */
package app.measurement;

import components.Component;

/** Base for measurement components that reach the app's services through its host. */
public abstract class MeasurementComponent extends Component {

  public MeasurementComponent(MeasurementApp appMeasurementComponent) {
    super(appMeasurementComponent);
  }

  /**
   * Only dereferences the host, so it throws NullPointerException when the host is null.
   */
  public final void checkState() {
    ((MeasurementApp) this.host).getClass();
  }

  /** Forwards to the check of the app's worker. */
  @Override
  public final void onStart() {
    Worker worker = ((MeasurementApp) this.host).worker;
    MeasurementApp.ensureServiceInitialized(worker);
    worker.checkOnThread();
  }

  /**
   * Returns the app's measurementService after its initialization check.
   */
  public final MeasurementService getNetwork() {
    MeasurementService service = ((MeasurementApp) this.host).measurementService;
    MeasurementApp.ensureComponentInitialized(service);
    return service;
  }

  public final BundleUtils getSessionManager() {
    BundleUtils utils = ((MeasurementApp) this.host).bundleUtils;
    MeasurementApp.ensureComponentInitialized(utils);
    return utils;
  }

  public final SessionManager getMessageHandler() {
    SessionManager manager = ((MeasurementApp) this.host).sessionManager;
    MeasurementApp.ensureComponentInitialized(manager);
    return manager;
  }
}
