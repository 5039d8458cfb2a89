package o;

/**
 * A long and four strings, as FilteredBeanPropertyWriter reads them from a parcel (fields 1 to 5).
 */
public final class SerializedPayload {
    public final long id;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public SerializedPayload(long id, String first, String second, String third, String fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
