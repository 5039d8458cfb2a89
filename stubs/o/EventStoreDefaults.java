// Stand-in for the transport runtime's event store defaults (Firebase transport runtime, embedded under
// other names): the version of the event database schema that its SchemaManager builds.
package o;

public final class EventStoreDefaults {
    /** The transport runtime's SchemaManager.SCHEMA_VERSION. */
    public static final int SCHEMA_VERSION = 5;

    private EventStoreDefaults() {
    }
}
