// Stand-in for Play Core's service-connection task (not served), under the name the app carried it as
// (o.ReleaseTask): one step that a connection runs, here to let its service go.
package o;

public abstract class ReleaseTask implements Runnable {
    public abstract void release();

    @Override
    public void run() {
        release();
    }
}
