/*
 * Builder for a RecordMessage that edits the builder's instance in place through static access
 * methods on RecordMessage. Each mutator first calls ensureMutable and then returns this, so calls
 * can be chained. There are four clear operations and five add operations: three bulk adders
 * taking any Iterable and two single adders taking an int.
 */
package app;

public final class RecordMessageBuilder extends MessageBuilderBase {
    public final RecordMessageBuilder clearValues() {
        ensureMutable();
        RecordMessage.access$2400((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder addAllFlags(Iterable iterable) {
        ensureMutable();
        RecordMessage.access$2900((RecordMessage) this.instance, iterable);
        return this;
    }

    public final RecordMessageBuilder addAllItems(Iterable iterable) {
        ensureMutable();
        RecordMessage.access$3400((RecordMessage) this.instance, iterable);
        return this;
    }

    public final RecordMessageBuilder clearEntries() {
        ensureMutable();
        RecordMessage.access$2000((RecordMessage) this.instance);
        return this;
    }

    /**
     * The int is passed through unchanged; no range check happens here.
     */
    public final RecordMessageBuilder addFlag(int i) {
        ensureMutable();
        RecordMessage.access$2800((RecordMessage) this.instance, i);
        return this;
    }

    public final RecordMessageBuilder addAllValues(Iterable iterable) {
        ensureMutable();
        RecordMessage.access$2700((RecordMessage) this.instance, iterable);
        return this;
    }

    public final RecordMessageBuilder clearFlags() {
        ensureMutable();
        RecordMessage.access$3300((RecordMessage) this.instance);
        return this;
    }

    public final RecordMessageBuilder addValue(int i) {
        ensureMutable();
        RecordMessage.access$2600((RecordMessage) this.instance, i);
        return this;
    }

    public final RecordMessageBuilder addAllEntries(Iterable iterable) {
        ensureMutable();
        RecordMessage.access$2200((RecordMessage) this.instance, iterable);
        return this;
    }

    public final RecordMessageBuilder clearState() {
        ensureMutable();
        RecordMessage.access$1900((RecordMessage) this.instance);
        return this;
    }

    /**
     * Both constructors start from RecordMessage's default instance.
     */
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * The token parameter is unused; this is the non-private way to create a builder, as the
     * no-argument constructor is private.
     */
    RecordMessageBuilder(BuilderToken builderToken) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
