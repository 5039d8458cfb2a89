// Stand-in for a library's registry of flagged entries (outside code the app carried under this
// name): an entry carries a flag, and a filter picks entries out of the registry.
package o;

public final class FlagRegistry {
    private FlagRegistry() {
    }

    /** One registered entry; flag says whether it is set. */
    public static class Entry {
        public boolean flag;
    }

    /** Picks entries out of the registry. */
    public interface Filter {
        boolean accept(Entry entry);
    }
}
