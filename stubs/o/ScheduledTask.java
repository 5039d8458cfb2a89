// Stand-in for a Play services analytics client's delayed task (a Runnable that its service host runs
// later), under the name the app carried it as; not served.
package o;

public abstract class ScheduledTask implements Runnable {
    protected final TaskHost host;

    protected ScheduledTask(TaskHost host) {
        this.host = host;
    }
}
