package app;

/**
 * Stand-in for Play services measurement's request-bound task (outside code, not served), carried
 * under this name: a step on one request, run later.
 */
abstract class RequestTask implements Runnable {
    final Request request;
    final long timestamp;

    RequestTask(Request request, boolean stamped) {
        this.request = request;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void onRun();

    @Override
    public void run() {
        onRun();
    }
}
