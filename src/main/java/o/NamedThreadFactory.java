package o;

import java.util.concurrent.ThreadFactory;

/**
 * Simple implementation of ThreadFactory which gives every thread the
 * configured name and runs it at maximum priority.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same name; no counter is appended.
        Thread t = new Thread(r, name);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
