/*
 * Three toggle states, each carrying a fixed integer code from 0 to 2.
 */
package ads.core;

public enum ToggleState{
  DEFAULT(0),

  ENABLED(1),

  DISABLED(2);

  public final int code;

  ToggleState(int code) {
    this.code = code;
  }
}
