/*
 * Captures one response's values at construction and replays them to a callback when run, so
 * delivery can happen later on whichever thread runs the task.
 */
package o;

import java.util.Map;

final class DeferredTask
    implements Runnable
{

    private final FetchCallbackHolder.Callback handler;
    private final int code;
    private final Throwable error;
    private final byte data[];
    private final String message;
    private final Map extras;

    DeferredTask(String message, FetchCallbackHolder.Callback handler, int code, Throwable error, byte data[], Map extras, NetworkClient context)
    {

        Checks.checkNotNull(handler);
        this.handler = handler;
        this.code = code;
        this.error = error;
        this.data = data;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        // Passes the stored values in the handler's parameter order, message first.
        handler.onResponse(message, code, error, data, extras);
    }
}
