package common;

/**
 * A cipher that works on whole blocks of getBlockSize() bytes; the second array of each direction
 * is the key or parameter data the implementation needs.
 */
public interface BlockCipher {
    int getBlockSize();

    void close();

    byte[] decrypt(byte[] outData, byte[] inData);

    byte[] encrypt(byte[] outData, byte[] inData);
}
