/*
 * Record type with a typed header, attribute lookup and payload; initializing the interface runs
 * initialize, which builds two anonymous RecordMapper instances that each return the record
 * unchanged.
 */
package app;

public interface Record<H extends RecordHeader, P> {

    public static final boolean INITIALIZED = initialize();

    H header();

    <T> T get(Attribute<T> attribute);

    P payload();

    static boolean initialize() {
        new RecordMapper() {
            @Override
            public final Object map(Record record) {
                return record;
            }
        };
        new RecordMapper() {
            @Override
            public final Object extract(Record record) {
                return record;
            }
        };
        return true;
    }
}
