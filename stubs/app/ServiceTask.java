package app;

/**
 * Stand-in for Play services measurement's queued service task (outside code, not served), carried
 * under this name: a step stamped with the time it was made, run later against its owner's service.
 */
abstract class ServiceTask implements Runnable {
    final long timestamp;
    final RemoteEventClient owner;

    ServiceTask(RemoteEventClient owner, boolean stamped) {
        this.owner = owner;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
