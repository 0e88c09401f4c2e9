package app.measurement;

import components.Component;

/**
 * Component with a one-time {@link #initialize} step; each instance is counted by the app when
 * created and again when it becomes initialized.
 */
public abstract class InitializableComponent extends Component {
  public boolean initialized;

  /**
   * The app counts every instance at construction; initializedCount catches up only as instances
   * finish initialize().
   */
  public InitializableComponent(MeasurementApp app) {
    super(app);
    ((MeasurementApp) this.host).componentCount++;
  }

  /**
   * Performs subclass setup.
   *
   * <p>When this returns false the component is marked initialized and counted by the app; when it
   * returns true neither happens here.
   */
  public abstract boolean performInitialization();

  public final void initialize() {
    // A second call throws. A call that returned true leaves the flag unset, so it may be called
    // again.
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    if (!performInitialization()) {
      ((MeasurementApp) this.host).initializedCount.incrementAndGet();
      initialized = true;
    }
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
