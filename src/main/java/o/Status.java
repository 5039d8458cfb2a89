package o;

/**
 * Holds a start and end; no order between them is enforced.
 */
public final class Status
{
    public int end;
    public int start;

    /** The length and position a decoder (MacedoniaReferenceParser) steps through with it. */
    public int size;
    public int index;

    /** The length the other decoders (EncryptedStreamWriter, MacOutputStream ...) step through with it. */
    public int length;
}
