package common;

final class ByteArrayInputDecoder extends InputDecoder {
    private int bytesPastLimit;
    private int currentLimit = Integer.MAX_VALUE;
    private final byte[] buffer;
    private int bufferEnd;

    ByteArrayInputDecoder(byte[] buffer, int offset, int length, boolean flag, InputSource boundary) {
        super(null);
        this.buffer = buffer;
        this.bufferEnd = 0;
    }

    // Clears the current limit, folds the bytes past it back into the buffer end and returns the old limit
    public final int replaceLimit(int limit) {
        int previousLimit = this.currentLimit;
        // With bufferEnd 10 and bytesPastLimit 5, this leaves bytesPastLimit 15 and bufferEnd 0,
        // with the limit at 0.
        this.currentLimit = 0;
        this.bufferEnd += this.bytesPastLimit;
        if (this.bufferEnd > 0) {
            this.bytesPastLimit = this.bufferEnd;
            this.bufferEnd = 0;
        } else {
            this.bytesPastLimit = 0;
        }
        return previousLimit;
    }
}
