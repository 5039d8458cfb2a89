package o;

/**
 * Three flags and an int, as SerializerCache reads them from a parcel.
 */
public final class SerializerOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int intField;

    public SerializerOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int intField) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.intField = intField;
    }
}
