// Stand-in for Google Play services' weak reference from a pending result to the owner that tracks it
// (carried under this name): the owner keeps the results still pending.
package o;

public final class ResultRef {
    public final Owner owner;

    public ResultRef(Owner owner) {
        this.owner = owner;
    }

    /** The tracker of pending results; a result leaves it once consumed. */
    public static final class Owner {
        public final java.util.Set<Object> pending =
                java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));
    }
}
