/*
 * Forwards every change notification to ChangeDispatcher.dispatch with the stored receiver and the
 * source; both ChangeState arguments are ignored.
 */
package o;

public final class ReadHandler implements ChangeSource.Listener {

    private ResultHolder.Receiver receiver;

    public ReadHandler(ResultHolder.Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onChange(ChangeSource source, ChangeState state, ChangeState otherState) {
        ChangeDispatcher.dispatch(this.receiver, source);
    }
}
