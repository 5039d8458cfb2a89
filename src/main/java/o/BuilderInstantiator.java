/*
 * Builds a DataMessage by changing the message held in the inherited instance field, and reads
 * values back from it. Each mutator calls ensureMutable() before it touches the instance, then
 * most of them pass the instance and a value to a static DataMessage.access$ method and return
 * this so calls can be chained. The read accessors skip ensureMutable() and read the current
 * instance directly. Methods that take a nested builder call its build() first and store the
 * resulting message, not the builder. Both constructors start from DataMessage.DEFAULT_INSTANCE,
 * so a new builder reports default values until a mutator changes them.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class BuilderInstantiator extends MessageBuilder {
    /**
     * ensureMutable() runs before the write in every mutator here, so it must stay first when a
     * new setter is added. The String goes unchanged to access$11300, so any check on null or
     * empty values is made inside DataMessage, not here.
     */
    public final BuilderInstantiator setStringField11300(String str) {
        ensureMutable();
        DataMessage.access$11300((DataMessage) this.instance, str);
        return this;
    }

    /**
     * Long setters follow the same shape as the String ones: the guard call, then one static
     * DataMessage call with the raw value, then return this for chaining.
     */
    public final BuilderInstantiator setLongField9000(long j) {
        ensureMutable();
        DataMessage.access$9000((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setLongField11200(long j) {
        ensureMutable();
        DataMessage.access$11200((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setStringField4600(String str) {
        ensureMutable();
        DataMessage.access$4600((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator setLongField7100(long j) {
        ensureMutable();
        DataMessage.access$7100((DataMessage) this.instance, j);
        return this;
    }

    /**
     * The whole Iterable goes to DataMessage in one call rather than element by element. What an
     * empty or null Iterable does is decided inside access$2200.
     */
    public final BuilderInstantiator addAllField2200(Iterable iterable) {
        ensureMutable();
        DataMessage.access$2200((DataMessage) this.instance, iterable);
        return this;
    }

    public final BuilderInstantiator setStringField3900(String str) {
        ensureMutable();
        DataMessage.access$3900((DataMessage) this.instance, str);
        return this;
    }

    /**
     * This takes a finished EntryMessage. It shares access$6200 with addBuiltEntry, so both add
     * methods take the same write path and differ only in whether build() is called first.
     */
    public final BuilderInstantiator addEntry(EntryMessage entry) {
        ensureMutable();
        DataMessage.access$6200((DataMessage) this.instance, entry);
        return this;
    }

    public final BuilderInstantiator setStringField4800(String str) {
        ensureMutable();
        DataMessage.access$4800((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator addAllField2600(Iterable iterable) {
        ensureMutable();
        DataMessage.access$2600((DataMessage) this.instance, iterable);
        return this;
    }

    public final BuilderInstantiator setLongField7200(long j) {
        ensureMutable();
        DataMessage.access$7200((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setLongField7500(long j) {
        ensureMutable();
        DataMessage.access$7500((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setStringField3800(String str) {
        ensureMutable();
        DataMessage.access$3800((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator setLongField6900(long j) {
        ensureMutable();
        DataMessage.access$6900((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setStringField6100(String str) {
        ensureMutable();
        DataMessage.access$6100((DataMessage) this.instance, str);
        return this;
    }

    /**
     * builder.build() is called during this method and its result is stored. Later edits to the
     * same builder are not copied in unless setNested is called again. The cast means build() must
     * return a NestedMessage, or a ClassCastException is thrown before anything is written.
     */
    public final BuilderInstantiator setNested(NestedMessageBuilder builder) {
        ensureMutable();
        DataMessage.access$2800((DataMessage) this.instance, (NestedMessage) builder.build());
        return this;
    }

    /**
     * The boolean goes to access$8400 as given; this layer stores no default or inverted value.
     */
    public final BuilderInstantiator setFlagField8400(boolean z) {
        ensureMutable();
        DataMessage.access$8400((DataMessage) this.instance, z);
        return this;
    }

    public final BuilderInstantiator setIntField8900(int i) {
        ensureMutable();
        DataMessage.access$8900((DataMessage) this.instance, i);
        return this;
    }

    public final BuilderInstantiator setIntField12100(int i) {
        ensureMutable();
        DataMessage.access$12100((DataMessage) this.instance, i);
        return this;
    }

    /**
     * This is the indexed form: i goes with the built record to access$2400. addRecord instead
     * uses access$5800 with no index, so choose this method only to target a given position.
     */
    public final BuilderInstantiator setRecord(int i, RecordMessageBuilder builder) {
        ensureMutable();
        DataMessage.access$2400((DataMessage) this.instance, i, (RecordMessage) builder.build());
        return this;
    }

    public final BuilderInstantiator setIntField3400(int i) {
        ensureMutable();
        DataMessage.access$3400((DataMessage) this.instance, i);
        return this;
    }

    public final BuilderInstantiator addAllField5200(Iterable iterable) {
        ensureMutable();
        DataMessage.access$5200((DataMessage) this.instance, iterable);
        return this;
    }

    public final BuilderInstantiator setLongField7300(long j) {
        ensureMutable();
        DataMessage.access$7300((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setStringField3300(String str) {
        ensureMutable();
        DataMessage.access$3300((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator setLongField7800(long j) {
        ensureMutable();
        DataMessage.access$7800((DataMessage) this.instance, j);
        return this;
    }

    // Always fails with a NullPointerException.
    public final BuilderInstantiator setStringStub(String str) {
        ensureMutable();
        DataMessage message = (DataMessage) this.instance;
        int value = DataMessage.INT_CONSTANT;
        throw null;
    }

    public final BuilderInstantiator setStringField8800(String str) {
        ensureMutable();
        DataMessage.access$8800((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator setStringField5300(String str) {
        ensureMutable();
        DataMessage.access$5300((DataMessage) this.instance, str);
        return this;
    }

    /**
     * This calls build() on the EntryMessageBuilder and then uses the same access$6200 path as
     * addEntry, so both add methods share one write path.
     */
    public final BuilderInstantiator addBuiltEntry(EntryMessageBuilder builder) {
        ensureMutable();
        DataMessage.access$6200((DataMessage) this.instance, (EntryMessage) builder.build());
        return this;
    }

    /**
     * Clear methods take no value; access$2900 is given only the instance, so whatever a cleared
     * field reads afterwards is set by DataMessage.
     */
    public final BuilderInstantiator clearField2900() {
        ensureMutable();
        DataMessage.access$2900((DataMessage) this.instance);
        return this;
    }

    /**
     * Read accessors skip ensureMutable() and read whatever this.instance holds at the moment of
     * the call, so the result reflects mutators that ran earlier on this builder.
     */
    public final EntryMessage getEntry(int i) {
        return ((DataMessage) this.instance).entryAt(i);
    }

    public final BuilderInstantiator setStringField5500(String str) {
        ensureMutable();
        DataMessage.access$5500((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator addAllField5400(Iterable iterable) {
        ensureMutable();
        DataMessage.access$5400((DataMessage) this.instance, iterable);
        return this;
    }

    public final BuilderInstantiator clearField9100() {
        ensureMutable();
        DataMessage.access$9100((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator setStringField4900(String str) {
        ensureMutable();
        DataMessage.access$4900((DataMessage) this.instance, str);
        return this;
    }

    /**
     * This appends one built RecordMessage through access$5800, the non-indexed partner of
     * setRecord.
     */
    public final BuilderInstantiator addRecord(RecordMessageBuilder builder) {
        ensureMutable();
        DataMessage.access$5800((DataMessage) this.instance, (RecordMessage) builder.build());
        return this;
    }

    public final BuilderInstantiator setIntField8100(int i) {
        ensureMutable();
        DataMessage.access$8100((DataMessage) this.instance, i);
        return this;
    }

    public final BuilderInstantiator clearField4300() {
        ensureMutable();
        DataMessage.access$4300((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator clearField6600() {
        ensureMutable();
        DataMessage.access$6600((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator setStringField2700(String str) {
        ensureMutable();
        DataMessage.access$2700((DataMessage) this.instance, str);
        return this;
    }

    /**
     * This is the second boolean setter; like setFlagField8400, it passes z straight through.
     */
    public final BuilderInstantiator setFlagField10500(boolean z) {
        ensureMutable();
        DataMessage.access$10500((DataMessage) this.instance, z);
        return this;
    }

    public final BuilderInstantiator clearField10600() {
        ensureMutable();
        DataMessage.access$10600((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator clearField7000() {
        ensureMutable();
        DataMessage.access$7000((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator setLongField11700(long j) {
        ensureMutable();
        DataMessage.access$11700((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator clearField8600() {
        ensureMutable();
        DataMessage.access$8600((DataMessage) this.instance);
        return this;
    }

    /**
     * All String getters go through accessor methods on DataMessage rather than fields, so the
     * value returned is whatever those methods compute from the current instance.
     */
    public final String getThirdString() {
        return ((DataMessage) this.instance).thirdString();
    }

    public final String getSecondString() {
        return ((DataMessage) this.instance).secondString();
    }

    public final int getFirstInt() {
        return ((DataMessage) this.instance).firstInt();
    }

    // The argument is ignored; the field is always set to 1.
    public final BuilderInstantiator setIntField8000(int i) {
        ensureMutable();
        DataMessage.access$8000((DataMessage) this.instance, 1);
        return this;
    }

    public final BuilderInstantiator clearField6800() {
        ensureMutable();
        DataMessage.access$6800((DataMessage) this.instance);
        return this;
    }

    // The argument is ignored; the field is always set to 74029.
    public final BuilderInstantiator setLongField11000(long j) {
        ensureMutable();
        DataMessage.access$11000((DataMessage) this.instance, 74029L);
        return this;
    }

    // The argument is ignored; the field is always set to "android".
    public final BuilderInstantiator setStringField6700(String str) {
        ensureMutable();
        DataMessage.access$6700((DataMessage) this.instance, "android");
        return this;
    }

    public final BuilderInstantiator setStringField4400(String str) {
        ensureMutable();
        DataMessage.access$4400((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator clearField6500() {
        ensureMutable();
        DataMessage.access$6500((DataMessage) this.instance);
        return this;
    }

    /**
     * Like setRecord, this takes an index and a value, but it takes an already built EntryMessage
     * and goes through access$2000 rather than the access$6200 add path.
     */
    public final BuilderInstantiator setEntry(int i, EntryMessage entry) {
        ensureMutable();
        DataMessage.access$2000((DataMessage) this.instance, i, entry);
        return this;
    }

    public final BuilderInstantiator setStringField3700(String str) {
        ensureMutable();
        DataMessage.access$3700((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator clearField12200() {
        ensureMutable();
        DataMessage.access$12200((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator setStringField5100(String str) {
        ensureMutable();
        DataMessage.access$5100((DataMessage) this.instance, str);
        return this;
    }

    public final BuilderInstantiator addAllField6000(Iterable iterable) {
        ensureMutable();
        DataMessage.access$6000((DataMessage) this.instance, iterable);
        return this;
    }

    public final BuilderInstantiator clearField10400() {
        ensureMutable();
        DataMessage.access$10400((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator clearField7700() {
        ensureMutable();
        DataMessage.access$7700((DataMessage) this.instance);
        return this;
    }

    public final String getFirstString() {
        return ((DataMessage) this.instance).firstString();
    }

    public final int getSecondInt() {
        return ((DataMessage) this.instance).secondInt();
    }

    /**
     * Collections.unmodifiableList stops callers from changing the list through the returned
     * reference; changes must go through the builder's mutators. The wrapper is a view of the list
     * firstList() returned, not a copy.
     */
    public final List getFirstList() {
        return Collections.unmodifiableList(((DataMessage) this.instance).firstList());
    }

    /**
     * This wraps secondList() the same way as getFirstList, so it carries the same read-only and
     * view-not-copy rules.
     */
    public final List getSecondList() {
        return Collections.unmodifiableList(((DataMessage) this.instance).secondList());
    }

    /**
     * This is the indexed read that matches setRecord and addRecord; a position outside the list
     * is handled by recordAt, not here.
     */
    public final RecordMessage getRecord(int i) {
        return ((DataMessage) this.instance).recordAt(i);
    }

    public final BuilderInstantiator setLongField11500(long j) {
        ensureMutable();
        DataMessage.access$11500((DataMessage) this.instance, j);
        return this;
    }

    public final BuilderInstantiator setIntField1900(int i) {
        ensureMutable();
        DataMessage.access$1900((DataMessage) this.instance, i);
        return this;
    }

    public final BuilderInstantiator clearField7900() {
        ensureMutable();
        DataMessage.access$7900((DataMessage) this.instance);
        return this;
    }

    public final BuilderInstantiator setIntField6400(int i) {
        ensureMutable();
        DataMessage.access$6400((DataMessage) this.instance, i);
        return this;
    }

    public final long getFirstLong() {
        return ((DataMessage) this.instance).firstLong();
    }

    public final long getSecondLong() {
        return ((DataMessage) this.instance).secondLong();
    }

    /**
     * The private no-argument constructor seeds MessageBuilder with DataMessage.DEFAULT_INSTANCE,
     * the same starting message the package-level constructor uses.
     */
    private BuilderInstantiator() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    /**
     * This is the constructor other classes in package o can call; it starts from the same
     * DEFAULT_INSTANCE as the private one.
     */
    BuilderInstantiator(ConstructorTag tag) {
        super(DataMessage.DEFAULT_INSTANCE);
    }
}
