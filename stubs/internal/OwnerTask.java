package internal;

/**
 * Stand-in for Play services measurement's owner-bound task (outside code, not served): a step that
 * works on one item of its owner's registry entry, run later.
 */
abstract class OwnerTask implements Runnable {
    final TaskOwner owner;
    final long timestamp;
    /** The item of the owner's registry entry that the task works on. */
    Object item;

    OwnerTask(TaskOwner owner, boolean stamped) {
        this.owner = owner;
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
