package internal;

/**
 * Stand-in for Play services measurement's task owner (outside code, not served): the key under which
 * its entry stands in the TargetRegistry.
 */
final class TaskOwner {
    private final String key;

    TaskOwner(String key) {
        this.key = key;
    }

    static String keyOf(TaskOwner owner) {
        return owner.key;
    }
}
