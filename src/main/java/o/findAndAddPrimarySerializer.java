package o;

/**
 * A string, an int and a flag, as PropertySerializerMapTypeAndSerializer reads them from a parcel.
 */
public final class findAndAddPrimarySerializer {
    public final String name;
    public final int value;
    public final boolean flag;

    public findAndAddPrimarySerializer(String name, int value, boolean flag) {
        this.name = name;
        this.value = value;
        this.flag = flag;
    }
}
