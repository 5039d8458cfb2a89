package internal;

/**
 * Stand-in for Play services measurement's queued service task (outside code, not served): a step
 * stamped with the time it was made, run later against its owner's measurement service.
 */
abstract class MeasurementTask implements Runnable {
    final long timestamp;
    final MeasurementHost owner;

    MeasurementTask(MeasurementHost owner, boolean stamped) {
        this.owner = owner;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
