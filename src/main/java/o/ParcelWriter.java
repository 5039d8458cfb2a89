/*
 * Write interface with many overloads. Each method takes an int as its first argument and then a
 * value: int, long, float, double, boolean, String, NullStyle, an Object with its FieldSchema, or
 * a List.
 */
package o;

import java.util.List;

interface ParcelWriter {
    /**
     * In the List overloads with a boolean, the flag is passed on to the implementation beside the
     * list.
     */
    void addList(int i, List list, boolean z);

    /**
     * Deprecated; this form takes only the int and no value.
     */
    @Deprecated
    void addValue(int i);

    void addValue(int i, int i2);

    void addValue(int i, long j);

    void addValue(int i, List list);

    void addValue(int i, List list, boolean z);

    void addValue(int i, boolean z);

    void put(int i, double d);

    void put(int i, int i2);

    void put(int i, long j);

    void put(int i, List list, boolean z);

    void put(int i, NullStyle nullStyle);

    void putBoolList(int i, List list, boolean z);

    void putExtra(int i, int i2);

    void putExtra(int i, long j);

    /**
     * The Object form needs a FieldSchema passed with the value.
     */
    void putExtra(int i, Object obj, FieldSchema schema);

    void putExtra(int i, String str);

    void putExtra(int i, List list, boolean z);

    void putExtraList(int i, List list, boolean z);

    void putList(int i, List list, boolean z);

    @Deprecated
    void putObject(int i);

    void putObject(int i, int i2);

    void putObject(int i, long j);

    /**
     * Deprecated, unlike the putExtra form with the same parameters.
     */
    @Deprecated
    void putObject(int i, Object obj, FieldSchema schema);

    void putObject(int i, List list, boolean z);

    void putParcelList(int i, List list, boolean z);

    void putTypedList(int i, List list, boolean z);

    void setList(int i, int i2);

    void setList(int i, List list, boolean z);

    void setValue(int i, float f);

    void setValue(int i, int i2);

    void setValue(int i, long j);

    void setValue(int i, List list);

    void setValue(int i, List list, boolean z);

    void writeList(int i, List list, boolean z);

    void writeRawList(int i, List list, boolean z);
}
