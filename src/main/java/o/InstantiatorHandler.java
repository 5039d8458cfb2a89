/*
 * Handler bound to a given Looper that forwards every message it handles to the Instantiators
 * object's dispatchMessage.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class InstantiatorHandler extends LooperHandler {

  final Instantiators instantiators;

  InstantiatorHandler(Instantiators instantiators, Looper looper) {
    super(looper);
    this.instantiators = instantiators;
  }

  @Override
  public final void handleMessage(Message message) {
    instantiators.dispatchMessage(message);
  }
}
