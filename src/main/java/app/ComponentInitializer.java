/*
 * Contract that builds a component from a context and names the initializer types it needs.
 */
package app;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
    T create(Context context);

    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
