/*
 * Declares the config option under which an Executor for I/O work is stored; its default is null.
 */
package o;

import java.util.concurrent.Executor;

import core.ConfigReader;

public interface IoExecutorProvider extends ConfigReader {
    ConfigSource.Option<Executor> ioExecutorKey = new ConfigOption<>("camerax.core.io.ioExecutor", Executor.class, null);
}
