/*
 * A Future that also accepts completion listeners, each paired with the Executor that runs it.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ArrayBuildersFloatBuilder<V> extends Future<V> {
    public void addListener(Runnable listener, Executor executor);
}
