package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an {@link Action} as a Kotlin {@link Function0}.
 */
public final class ActionFunction implements Function0 {
  private Action action;
  private int mode;

  public ActionFunction(Action action) {
    this.action = action;
    this.mode = 1;
  }

  @Override
  public Object invoke() {
    // Each invoke runs the action again and returns its Unit.
    return this.action.run();
  }

  public interface Action {
    Unit run();
  }
}
