package o;

/**
 * Three strings, as PropertySerializerMapEmpty reads them from a parcel (fields 1 to 3).
 */
public final class findAndAddSecondarySerializer {
    public final String first;
    public final String second;
    public final String third;

    public findAndAddSecondarySerializer(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
