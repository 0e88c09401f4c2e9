/*
 * Immutable holder for a single configuration key string, set at construction.
 */
package app.measurement;

public final class ConfigKey {
  public final String key;

  public ConfigKey(String key) {
    this.key = key;
  }
}
