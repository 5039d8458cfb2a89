/*
 * A message type built on ProtoMessage, with a name string, an int, two booleans and a flags word,
 * plus a registered default instance. access$1900 sets the name and records it in bit 0 of flags,
 * while the boolean getters test bits 1, 2 and 3.
 */
package o;

public final class _enumClass extends ProtoMessage {
    static final _enumClass DEFAULT_INSTANCE;
    int flags;
    private boolean deprecated;
    private boolean hidden;
    private int number;
    String name = "";

    private _enumClass() {
    }

    static void access$1900(_enumClass value, String name) {
        // A null name throws NullPointerException here, before flags is changed.
        name.getClass();
        value.flags |= 1;
        value.name = name;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {

        // i = 5 hits case 4 and returns a new _getToStringLookup builder; i = 2 and i = 7 give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new _enumClass();
            case 4:
                return new _getToStringLookup(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean MediaDescriptionCompat() {
        return (this.flags & 8) != 0;
    }

    public final boolean MediaMetadataCompat() {
        return (this.flags & 4) != 0;
    }

    public final boolean MediaBrowserCompatMediaItem() {
        return (this.flags & 2) != 0;
    }

    public final boolean write() {
        return this.hidden;
    }

    public final boolean RemoteActionCompatParcelizer() {
        return this.deprecated;
    }

    public final String MediaBrowserCompatCustomActionResultReceiver() {
        return this.name;
    }

    public final int IconCompatParcelizer() {
        return this.number;
    }

    static {
        _enumClass instance = new _enumClass();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(_enumClass.class, instance);
    }
}
