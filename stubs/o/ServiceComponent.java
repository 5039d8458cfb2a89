// Stand-in for a Firebase measurement service component (the base of its network client), under the
// name the app carried it as: it holds the services it runs with, its scheduler and its configuration.
package o;

public abstract class ServiceComponent {
    public final Services services;

    protected ServiceComponent(Services services) {
        this.services = services;
    }

    public interface Services {
        Scheduler getScheduler();

        Object getConfig();
    }

    public interface Scheduler {
        void post(Runnable task);
    }
}
