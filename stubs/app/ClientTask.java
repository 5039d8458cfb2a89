package app;

/**
 * Stand-in for Play services' queued client task (outside code, not served), carried under this name:
 * a step stamped with the time it was made, run later against its client's service.
 */
abstract class ClientTask implements Runnable {
    final long timestamp;
    final RemoteClient client;

    ClientTask(RemoteClient client, boolean stamped) {
        this.client = client;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
