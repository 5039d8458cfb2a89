/*
 * Serializes one object into a byte array by looking up an encoder keyed by the object's exact
 * runtime class. That encoder writes into an EncoderContext, which wraps an in-memory stream
 * together with both encoder maps and the fallback, so nested values can be dispatched the same
 * way. Builder collects encoders and then hands copies of its maps to the constructor. Registering
 * an object encoder for a class drops any value encoder held for that class.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ByteEncoder {
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    ByteEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectEncoder objectEncoder;
            Map objectEncoderMap = this.objectEncoders;
            Map valueEncoderMap = this.valueEncoders;
            ObjectEncoder fallback = this.fallbackEncoder;
            EncoderContext context = new EncoderContext(byteArrayOutputStream, objectEncoderMap, valueEncoderMap, fallback);
            // The lookup matches obj.getClass() exactly, so a subclass of a registered type finds
            // no encoder here and the fallback is not tried at this level. A null obj writes
            // nothing, so encode returns an empty array.
            if (!(obj == null || (objectEncoder = (ObjectEncoder) context.objectEncoders.get(obj.getClass())) == null)) {
                objectEncoder.encode(obj, context);
            } else if (obj != null) {
                StringBuilder stringBuilder = new StringBuilder("No encoder for ");
                stringBuilder.append(obj.getClass());
                throw new EncodingException(stringBuilder.toString());
            }
        } catch (IOException e) {
            // Whatever was written before the failure is returned
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static final class Builder implements EncoderRegistry {
        /**
         * Shared by every Builder; a build() with no custom fallback passes this instance to the
         * ByteEncoder.
         */
        private static final ObjectEncoder<Object> defaultEncoder = new FallbackEncoder();
        private final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap();
        private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap();
        private ObjectEncoder<Object> fallback = defaultEncoder;

        // Used for types that have no registered encoder
        static void throwMissingEncoder(Object obj) {
            StringBuilder stringBuilder = new StringBuilder("Couldn't find encoder for type ");
            stringBuilder.append(obj.getClass().getCanonicalName());
            throw new EncodingException(stringBuilder.toString());
        }

        public final ByteEncoder build() {
            // The maps are copied, so registrations made after build() do not reach an encoder
            // that was already built.
            return new ByteEncoder(new HashMap(this.encoders), new HashMap(this.valueEncoders), this.fallback);
        }

        @Override
        public final EncoderRegistry registerEncoder(Class cls, ObjectEncoder objectEncoder) {
            this.encoders.put(cls, objectEncoder);
            // Keeps each class in at most one of the two maps, with the object encoder winning.
            this.valueEncoders.remove(cls);
            return this;
        }
    }
}
