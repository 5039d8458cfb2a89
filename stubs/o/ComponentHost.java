// Stand-in for the core of the Play-services measurement SDK, under the name the app carried it as
// (o.ComponentHost): the context and config its components read once, and the count of components
// registered and initialized on it (o.ComponentBase, o.NullNode), and its background worker.
package o;

import android.content.Context;

public class ComponentHost {
    private final Context context;
    public ComponentConfig config;
    private int registeredCount;
    private int initializedCount;

    public ComponentHost(Context context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public void registerComponent() {
        registeredCount++;
    }

    public void onComponentInitialized() {
        initializedCount++;
    }

    private final Worker worker = new Worker();

    /** The SDK's background worker that the components pause and resume. */
    public Worker getWorker() {
        return worker;
    }

    public static final class Worker {
        private boolean paused;

        public synchronized void pause() {
            paused = true;
        }

        public synchronized void resume() {
            paused = false;
        }
    }
}
