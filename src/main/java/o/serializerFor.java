package o;

/**
 * Nine fields as PropertySerializerMapMulti reads them from a parcel: four strings, three ints, a flag and a string.
 */
public final class serializerFor {
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final int field5;
    public final int field6;
    public final int field7;
    public final boolean field8;
    public final String field9;

    public serializerFor(String field1, String field2, String field3, String field4, int field5, int field6, int field7, boolean field8, String field9) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }
}
