/*
 * Deprecated Processor that turns one byte array into another.
 */
package o;

@Deprecated
public interface ByteArrayProcessor extends Processor {
    @Deprecated
    byte[] process(byte[] mainPart);
}
