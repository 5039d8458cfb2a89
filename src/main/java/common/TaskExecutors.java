/*
 * Holds two shared executors: a public background one built from DefaultTaskExecutor, and a
 * package-level immediate one that Tasks passes when it attaches listeners.
 */
package common;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor BACKGROUND_EXECUTOR;
    static final Executor IMMEDIATE_EXECUTOR;

    static {
        BACKGROUND_EXECUTOR = new DefaultTaskExecutor();
        IMMEDIATE_EXECUTOR = new ImmediateExecutor();
    }
}
