// Stand-in for a Play services service host that runs requests handed to it (NodeTask), under the name
// the app carried it as: it keeps the request it runs and handles its payload.
package o;

public abstract class TaskHost {
    /** The request this host runs now, or null. */
    protected TaskRequest current;

    static void access$1900(TaskHost host, TaskRequest request) {
        host.current = request;
    }

    public abstract void handle(Object payload);

    /** Takes a submitted request and handles it as its payload. */
    public void submit(FactoryTask task) {
        handle(task);
    }
}
