package app;

public abstract class EncodableRecord {
    private static final ObjectEncoder converter;

    /**
     * Being private, only nested classes can extend this.
     */
    private EncodableRecord() {
    }

    public abstract RecordContent getContent();

    /**
     * Converts an object into a byte array.
     *
     * @param obj object to be converted to bytes
     * @return serialized object
     */
    public static byte[] toBytes(Object obj) {
        return converter.encode(obj);
    }

    static {
        // Built once at class load from generated config and shared by every toBytes call.
        ObjectEncoder.Builder builder = new ObjectEncoder.Builder();
        GeneratedEncoderConfig.INSTANCE.configure(builder);
        converter = builder.build();
    }
}
