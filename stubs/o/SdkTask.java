// Stand-in for the measurement SDK client's task base, under the name the app carried it as: a task
// made for a client, stamped with the time it was made; running it runs its execute().
package o;

abstract class SdkTask implements Runnable {
    final AnalyticsClient client;
    final boolean flag;
    final long timestamp;

    SdkTask(AnalyticsClient client, boolean flag) {
        this.client = client;
        this.flag = flag;
        this.timestamp = System.currentTimeMillis();
    }

    abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
