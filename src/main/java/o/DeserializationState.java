/*
 * Extends BaseState with integer counters that start at zero, a public active flag that starts
 * false, a fresh StateConfig.Settings and a reader that starts as null.
 */
package o;

public final class DeserializationState extends BaseState {

  private int pendingTrim = 0;
  private int trimLevel = 0;
  private int availableCount = 0;
  private int resultCount = 0;
  private int contextCount = 0;
  private int menuCount = 0;
  private int pipCount = 0;
  private int newIntentCount = 0;
  public boolean active = false;
  private int retainCount = 0;
  private int mediaCount = 0;
  private StateConfig.Settings settings = new StateConfig.Settings();

  private StateConfig.Reader reader = null;
}
