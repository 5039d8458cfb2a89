// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the name the app carried it as: it
// keeps the message it builds, which starts as the message class's default instance (o.ProtoMessage).
package app;

public abstract class ProtoMessageBuilder {
    protected o.ProtoMessage message;

    protected ProtoMessageBuilder(o.ProtoMessage defaultInstance) {
        this.message = defaultInstance;
    }

    /**
     * Makes the message writable before a setter changes it: the shared default instance is
     * replaced by a new instance of its own.
     */
    protected final void copyOnWrite() {
        if (this.message.isDefaultInstance()) {
            this.message = this.message.newMutableInstance();
        }
    }

    /** The message as the setters have made it so far. */
    public final o.ProtoMessage build() {
        return this.message;
    }
}
