/*
 * Holds a payload that must not be null, and read() returns it unchanged. A byte-array payload
 * must also be non-empty, and this is checked once in the constructor.
 */
package o;

class PayloadHolder<T> implements Payload<T> {
    private final T payload;

    PayloadHolder(T t) {
        if (t == null) {
            throw new IllegalArgumentException("payload cannot be null.");
        }
        this.payload = t;
        // validateBytes is protected and runs from this constructor, so a subclass override runs
        // before the subclass's own fields are set.
        if (t instanceof byte[]) {
            validateBytes((byte[]) t);
        }
    }

    @Override
    public T read() {
        return this.payload;
    }

    protected void validateBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("payload byte array cannot be null or empty.");
        }
    }
}
