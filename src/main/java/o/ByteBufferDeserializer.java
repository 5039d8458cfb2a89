/*
 * Holds a settings message with a flag bitfield, an enabled switch, a label and two optional
 * sub-objects. Each flag bit has its own boolean getter, and each sub-object getter falls back to
 * a shared default when the field is unset. A single DEFAULT_INSTANCE is registered with
 * configureFromArraySettings when the class loads, and the message operations dispatched in write
 * are built around it.
 */
package o;

public final class ByteBufferDeserializer extends configureFromArraySettings {
    static final ByteBufferDeserializer DEFAULT_INSTANCE = new ByteBufferDeserializer();
    private EnumDeserializer enumDefault;
    private ContainerDeserializerBase containerDefault;
    /**
     * Bits 1, 2, 4 and 8 are each read by a separate getter; bit 8 is also set by access$1900.
     */
    int flags;
    private boolean enabled;
    String label = "";

    private ByteBufferDeserializer() {
    }

    public final boolean MediaBrowserCompatMediaItem() {
        return (this.flags & 1) != 0;
    }

    public final EnumDeserializer IconCompatParcelizer() {
        EnumDeserializer enumDefault = this.enumDefault;
        return enumDefault == null ? EnumDeserializer.write() : enumDefault;
    }

    public final boolean MediaBrowserCompatItemReceiver() {
        return (this.flags & 8) != 0;
    }

    public final ContainerDeserializerBase read() {
        ContainerDeserializerBase containerDeserializerBase = this.containerDefault;
        return containerDeserializerBase == null ? ContainerDeserializerBase.RemoteActionCompatParcelizer() : containerDeserializerBase;
    }

    public final boolean MediaDescriptionCompat() {
        return (this.flags & 2) != 0;
    }

    public final boolean MediaMetadataCompat() {
        return (this.flags & 4) != 0;
    }

    public final boolean MediaBrowserCompatSearchResultReceiver() {
        return this.enabled;
    }

    public final String RemoteActionCompatParcelizer() {
        return this.label;
    }

    /**
     * Setting the label also sets flag bit 8, so MediaBrowserCompatItemReceiver reports true
     * afterwards.
     */
    static void access$1900(ByteBufferDeserializer deserializer, String label) {
        deserializer.flags |= 8;
        deserializer.label = label;
    }

    // Message-level operations selected by the method code
    @Override // o.configureFromArraySettings
    protected final Object write(int i, Object obj, Object obj2) {
        // Codes are one-based: i of 1 yields the byte 1, 3 builds message info from the default
        // instance, 4 a new instance, 5 a getContentDeserializer, 6 the default instance, and 2 or
        // any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new getContentDeserializer(null);
            }
            return new ByteBufferDeserializer();
        }
        Object[] objArr = {"", "", "", "", ""};
        return IconCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        // Runs once when the class loads, so the default instance is registered before any static
        // accessor returns it.
        configureFromArraySettings.read(ByteBufferDeserializer.class, DEFAULT_INSTANCE);
    }

    public static ByteBufferDeserializer MediaBrowserCompatCustomActionResultReceiver() {
        return DEFAULT_INSTANCE;
    }
}
