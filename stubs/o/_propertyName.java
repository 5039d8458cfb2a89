// Stand-in for a Google Play services parcelable value (a long, an int and a flag, fields 1-3),
// under the name the app carried it as; _renameProperties reads it from a parcel.
package o;

public final class _propertyName {
    public final long longValue;
    public final int intValue;
    public final boolean flag;

    public _propertyName(long longValue, int intValue, boolean flag) {
        this.longValue = longValue;
        this.intValue = intValue;
        this.flag = flag;
    }
}
