package o;

import core.FutureAdapter;

public final class WaitFor3AResult implements FutureAdapter.Resolver {
    public final CaptureControl.ResultWaiter receiver;

    public WaitFor3AResult(CaptureControl.ResultWaiter unlock) {
        this.receiver = unlock;
    }

    /**
     * Gives the completer to the waiter so the waiter can complete the future later.
     */
    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.receiver.completer = completer;
        return "waitFor3AResult";
    }
}
