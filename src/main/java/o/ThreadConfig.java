/*
 * Abstract source of an Executor and a Handler that subclasses provide.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ThreadConfig {
    public abstract Executor getExecutor();

    public abstract Handler getHandler();
}
