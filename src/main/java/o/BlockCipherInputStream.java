/*
 * Decrypts a stream made of 16-byte blocks and hands out the plaintext through the standard
 * InputStream read methods. Every read path goes through fillBuffer, which decodes one block at a
 * time into outputBlock and reads one byte ahead so it can tell when the current block is the
 * last. The last block's final byte gives how many trailing bytes to drop. decryptBlock runs a
 * table-driven round function that takes its word order from the inverted permutations built in
 * the constructor and uses round keys expanded once from the key. The block buffers and positions
 * are mutable and not synchronized.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream {
    private static final byte[] sboxBytes = CipherTables.SBOX;
    private static final int[] tableFour = CipherTables.TABLE_FOUR;
    private static final int[] tableOne = CipherTables.TABLE_ONE;
    private static final int[] tableThree = CipherTables.TABLE_THREE;
    private static final int[] tableTwo = CipherTables.TABLE_TWO;
    private int blockCounter = 1;
    private final int counterMax;
    private final int counterThreshold;
    private final byte[] inputBlock = new byte[16];
    private final byte[][] inversePerms;
    /**
     * One-byte lookahead from the underlying stream. Integer.MAX_VALUE means nothing has been read
     * yet, and a negative value means input ended after the current block.
     */
    private int nextByte = Integer.MAX_VALUE;
    private final byte[] outputBlock = new byte[16];
    private int outputLen = 16;
    /**
     * Both start at 16, so the first fillBuffer call sees a used-up block and reads one. outputPos
     * is the next byte to hand out and outputLen the count of valid bytes in outputBlock, below 16
     * only for the last block.
     */
    private int outputPos = 16;
    private final int rounds;
    private final int[] roundKeys;
    /**
     * Scratch words reused by every decryptBlock call to hold the cipher state between rounds.
     */
    private final int[] state = new int[4];

    @Override
    public final boolean markSupported() {
        return false;
    }

    private BlockCipherInputStream(InputStream inputStream, int rounds, byte[] key, byte[][] permutations, byte unused) {
        // The buffer absorbs the single-byte lookahead read that fillBuffer makes once per block.
        super(new BufferedInputStream(inputStream, 4096));
        this.rounds = rounds;
        // decryptBlock reads 4*(rounds+1) key words: four before the loop, four in each of the
        // rounds-1 middle rounds and four at the end. With rounds 10 that is indices 0 to 43.
        this.roundKeys = CipherTables.expandKey(key, rounds);
        // Each row must be a permutation of 0..length-1, because inverse[row][p] stores the column
        // where p appears; row {2,0,1,3} becomes {1,2,0,3}. decryptBlock reads rows 0 to 3 and
        // columns 0 to 3 and uses the values as indices into state, so four rows of four values in
        // 0..3 are needed.
        byte[][] inverse = new byte[permutations.length][];
        for (int row = 0; row < permutations.length; row++) {
            inverse[row] = new byte[permutations[row].length];
            for (int col = 0; col < permutations[row].length; col++) {
                inverse[row][permutations[row][col]] = (byte) col;
            }
        }
        this.inversePerms = inverse;
        this.counterThreshold = 100;
        this.counterMax = 100;
    }

    public BlockCipherInputStream(InputStream inputStream, int rounds, byte[] key, byte[][] permutations) {
        this(inputStream, rounds, key, permutations, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        int pos = this.outputPos;
        // A byte is waiting only while outputPos is below outputLen; otherwise the trimmed last
        // block has been used up.
        if (pos >= this.outputLen) {
            return -1;
        }
        byte[] block = this.outputBlock;
        this.outputPos = pos + 1;
        return block[pos] & 255;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Copies one byte per fillBuffer call. A zero length returns 0 without touching the
        // underlying stream.
        int end = offset + length;
        int index = offset;
        while (index < end) {
            fillBuffer();
            int pos = this.outputPos;
            if (pos >= this.outputLen) {
                if (index == offset) {
                    return -1;
                }
                // Partial read returns the bytes copied, index - offset: for offset 2, length 10
                // and a stop at index 7 that is 10 - 5 = 5.
                return length - (end - index);
            }
            byte[] block = this.outputBlock;
            this.outputPos = pos + 1;
            buffer[index] = block[pos];
            index++;
        }
        return length;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Counts decoded bytes, not encrypted ones, and still decrypts every block it passes
        // through.
        long skipped = 0;
        while (skipped < count) {
            if (read() == -1) {
                break;
            }
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // Can read and decrypt a new block, so this may block or throw; the count covers only the
        // rest of the current decoded block.
        fillBuffer();
        return this.outputLen - this.outputPos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    @Override
    public final synchronized void mark(int readLimit) {
    }

    @Override
    public final synchronized void reset() {
    }

    private int fillBuffer() throws IOException {
        // Runs on the first call only, priming the lookahead before the first block.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        int pos = this.outputPos;
        // Refills only once all 16 bytes were handed out. A trimmed last block leaves outputPos
        // below 16, so later calls fall through and report end of stream.
        if (pos == 16) {
            this.inputBlock[0] = (byte) this.nextByte;
            // The lookahead byte becomes the block's first byte. A negative one here means input
            // ended on a block boundary with no block left, which throws; an empty input therefore
            // throws on the first read.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                // Reads the remaining 15 bytes, looping because read may return fewer than asked;
                // a count of 0 or -1 ends the loop.
                int count = this.in.read(this.inputBlock, filled, 16 - filled);
                if (count <= 0) {
                    break;
                }
                filled += count;
            } while (filled < 16);
            // Input whose length is not a multiple of 16 ends in this exception.
            if (filled < 16) {
                throw new IllegalStateException("unexpected block size");
            }
            // With the equal values the constructor sets, each block is decrypted. Otherwise
            // blocks numbered up to counterThreshold in each cycle of counterMax are decrypted and
            // the rest are copied through unchanged.
            if (this.counterThreshold == this.counterMax) {
                decryptBlock(this.inputBlock, this.outputBlock);
            } else {
                if (this.blockCounter <= this.counterThreshold) {
                    decryptBlock(this.inputBlock, this.outputBlock);
                } else {
                    byte[] block = this.inputBlock;
                    System.arraycopy(block, 0, this.outputBlock, 0, block.length);
                }
                if (this.blockCounter < this.counterMax) {
                    this.blockCounter++;
                } else {
                    this.blockCounter = 1;
                }
            }
            // Reads one byte ahead; if there is none, the block just decoded is the last one.
            this.nextByte = this.in.read();
            this.outputPos = 0;
            // the last block carries its padding length in its final byte
            if (this.nextByte < 0) {
                // A padding value of 16 empties the block, so reads return -1. A value of 0 keeps
                // all 16 bytes, and 5 leaves outputLen 11. Anything above 16 is rejected.
                int padding = this.outputBlock[15] & 255;
                if (padding > 16) {
                    throw new IllegalStateException("unexpected padding length");
                }
                this.outputLen = 16 - padding;
            } else {
                this.outputLen = 16;
            }
        }
        return this.outputLen;
    }

    private void decryptBlock(byte[] input, byte[] output) {
        int[] words = this.state;
        // Packs four bytes big-endian into a word and XORs it with key word 0 to 3. The sign
        // extension of input[0] is shifted out, so that byte needs no mask.
        words[0] = ((((input[0] << 24) | ((input[1] & 255) << 16)) | ((input[2] & 255) << 8)) | (input[3] & 255)) ^ this.roundKeys[0];
        words[1] = ((((input[4] << 24) | ((input[5] & 255) << 16)) | ((input[6] & 255) << 8)) | (input[7] & 255)) ^ this.roundKeys[1];
        words[2] = ((((input[8] << 24) | ((input[9] & 255) << 16)) | ((input[10] & 255) << 8)) | (input[11] & 255)) ^ this.roundKeys[2];
        words[3] = ((((input[12] << 24) | ((input[13] & 255) << 16)) | ((input[14] & 255) << 8)) | (input[15] & 255)) ^ this.roundKeys[3];
        // Each middle round consumes the next four key words, so after rounds-1 of them keyIndex
        // is 4*rounds, pointing at the final four.
        int keyIndex = 4;
        for (int round = 1; round < this.rounds; round++) {
            // Output word j takes its top byte from state word inversePerms[0][j], its next byte
            // from inversePerms[1][j], and so on. It looks each byte up in its own table and XORs
            // the four results with key word keyIndex + j.
            int[] current = this.state;
            int[] keys = this.roundKeys;
            // all four words are computed from the previous round's state before any is replaced
            int word0 = ((((tableOne[current[this.inversePerms[0][0]] >>> 24] ^ tableTwo[(current[this.inversePerms[1][0]] >>> 16) & 255]) ^ tableThree[(current[this.inversePerms[2][0]] >>> 8) & 255]) ^ tableFour[current[this.inversePerms[3][0]] & 255]) ^ keys[keyIndex]);
            int word1 = (((tableOne[current[this.inversePerms[0][1]] >>> 24] ^ tableTwo[(current[this.inversePerms[1][1]] >>> 16) & 255]) ^ tableThree[(current[this.inversePerms[2][1]] >>> 8) & 255]) ^ tableFour[current[this.inversePerms[3][1]] & 255]) ^ keys[keyIndex + 1];
            int word2 = ((((tableOne[current[this.inversePerms[0][2]] >>> 24] ^ tableTwo[(current[this.inversePerms[1][2]] >>> 16) & 255]) ^ tableThree[(current[this.inversePerms[2][2]] >>> 8) & 255]) ^ tableFour[current[this.inversePerms[3][2]] & 255]) ^ keys[keyIndex + 2]);
            int word3 = ((((tableOne[current[this.inversePerms[0][3]] >>> 24] ^ tableTwo[(current[this.inversePerms[1][3]] >>> 16) & 255]) ^ tableThree[(current[this.inversePerms[2][3]] >>> 8) & 255]) ^ tableFour[current[this.inversePerms[3][3]] & 255]) ^ keys[keyIndex + 3]);
            current[0] = word0;
            current[1] = word1;
            current[2] = word2;
            current[3] = word3;
            keyIndex += 4;
        }
        // The final round has no table mixing. Each output byte is an S-box byte XORed with the
        // matching byte of the last four key words, and the byte cast drops the higher key bits.
        // Byte k of output word j comes from state word inversePerms[k][j].
        int key0 = this.roundKeys[keyIndex];
        output[0] = (byte) (sboxBytes[this.state[this.inversePerms[0][0]] >>> 24] ^ (key0 >>> 24));
        output[1] = (byte) (sboxBytes[(this.state[this.inversePerms[1][0]] >>> 16) & 255] ^ (key0 >>> 16));
        output[2] = (byte) (sboxBytes[(this.state[this.inversePerms[2][0]] >>> 8) & 255] ^ (key0 >>> 8));
        output[3] = (byte) (sboxBytes[this.state[this.inversePerms[3][0]] & 255] ^ key0);
        int key1 = this.roundKeys[keyIndex + 1];
        output[4] = (byte) (sboxBytes[this.state[this.inversePerms[0][1]] >>> 24] ^ (key1 >>> 24));
        output[5] = (byte) (sboxBytes[(this.state[this.inversePerms[1][1]] >>> 16) & 255] ^ (key1 >>> 16));
        output[6] = (byte) (sboxBytes[(this.state[this.inversePerms[2][1]] >>> 8) & 255] ^ (key1 >>> 8));
        output[7] = (byte) (sboxBytes[this.state[this.inversePerms[3][1]] & 255] ^ key1);
        int key2 = this.roundKeys[keyIndex + 2];
        output[8] = (byte) (sboxBytes[this.state[this.inversePerms[0][2]] >>> 24] ^ (key2 >>> 24));
        output[9] = (byte) (sboxBytes[(this.state[this.inversePerms[1][2]] >>> 16) & 255] ^ (key2 >>> 16));
        output[10] = (byte) (sboxBytes[(this.state[this.inversePerms[2][2]] >>> 8) & 255] ^ (key2 >>> 8));
        output[11] = (byte) (sboxBytes[this.state[this.inversePerms[3][2]] & 255] ^ key2);
        int key3 = this.roundKeys[keyIndex + 3];
        output[12] = (byte) (sboxBytes[this.state[this.inversePerms[0][3]] >>> 24] ^ (key3 >>> 24));
        output[13] = (byte) (sboxBytes[(this.state[this.inversePerms[1][3]] >>> 16) & 255] ^ (key3 >>> 16));
        output[14] = (byte) (sboxBytes[(this.state[this.inversePerms[2][3]] >>> 8) & 255] ^ (key3 >>> 8));
        output[15] = (byte) (sboxBytes[this.state[this.inversePerms[3][3]] & 255] ^ key3);
    }
}
