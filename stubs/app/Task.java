// Stand-in for the embedded HTTP client's task (OkHttp's concurrent Task, under the name the app carried
// it as): a named piece of work that a queue runs; runOnce answers the delay in nanoseconds until it
// runs again, or -1 when it is done.
package app;

public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
