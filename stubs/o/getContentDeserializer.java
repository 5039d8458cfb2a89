// Stand-in for the protobuf-lite builder of the generated message o.ByteBufferDeserializer, under the
// name the app carried it as (o.getContentDeserializer): it holds a new mutable instance of the message
// and builds it.
package o;

public final class getContentDeserializer {
    private final ByteBufferDeserializer instance;

    getContentDeserializer(Object unused) {
        this.instance = (ByteBufferDeserializer) ByteBufferDeserializer.DEFAULT_INSTANCE.write(4, null, null);
    }

    public ByteBufferDeserializer build() {
        return instance;
    }
}
