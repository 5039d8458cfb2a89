package o;

/**
 * A string list and a string, as ContainerSerializerCreator reads them from a parcel.
 */
public final class ContainerSerializer {
    public final java.util.List<String> list;
    public final String value;

    public ContainerSerializer(java.util.List<String> list, String value) {
        this.list = list;
        this.value = value;
    }
}
