/*
 * Holds no state; the constructor only reads IntegralConstants.VALUE.
 */
package o;

public final class ByteArrayDeserializer {
    public ByteArrayDeserializer(ByteArrayOwner owner, byte[] bytes) {
        int i = IntegralConstants.VALUE;
    }
}
