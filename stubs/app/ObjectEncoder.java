package app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for Firebase's data encoder (the JSON encoder a generated config fills), carried under another name:
 * it hands on to Jackson, which writes an object's properties as JSON.
 */
public final class ObjectEncoder {
    private final ObjectMapper mapper;

    private ObjectEncoder(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /** The JSON of obj as UTF-8 bytes. */
    public byte[] encode(Object obj) {
        try {
            return this.mapper.writeValueAsBytes(obj);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot encode " + (obj == null ? null : obj.getClass().getName()), e);
        }
    }

    public static final class Builder {
        private final ObjectMapper mapper = new ObjectMapper();

        public ObjectEncoder build() {
            return new ObjectEncoder(this.mapper);
        }
    }
}
