// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as (o.QueuedTask): a step stamped with the time it was made, run later from its dispatcher's queue.
package o;

abstract class QueuedTask implements Runnable {
    final long timestamp;
    final EventDispatcher dispatcher;

    QueuedTask(EventDispatcher dispatcher, boolean stamped) {
        this.dispatcher = dispatcher;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
