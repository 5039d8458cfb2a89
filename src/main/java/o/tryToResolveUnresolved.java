package o;

import android.os.Bundle;

/**
 * Holds a Bundle and hands it, with the inherited timestamp, to the service's adb_ when the queued
 * task runs.
 */
final class tryToResolveUnresolved extends QueuedTask {
    final EventDispatcher array;
    final Bundle bundle;

    tryToResolveUnresolved(EventDispatcher deserializearray, Bundle bundle2) {
        super(deserializearray, true);
        this.array = deserializearray;
        this.bundle = bundle2;
    }

    @Override // o.QueuedTask
    final void execute() {
        Guard.require(EventDispatcher.getService(this.array)).adb_(this.bundle, this.timestamp);
    }
}
