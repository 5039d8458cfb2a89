/*
 * Callback that passes each result's status, together with its stored pending task, to
 * ResultDispatcher.deliver, while onFinished does nothing.
 */
package app;

class ResultForwarder extends ResultCallback {
    private final PendingTask<Object> serializer;

    public ResultForwarder(PendingTask<Object> serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void onResult(CallResult result) {
        ResultDispatcher.deliver(result.getStatus(), this.serializer);
    }

    @Override
    public void onFinished() {
    }
}
