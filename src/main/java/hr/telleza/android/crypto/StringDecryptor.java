/*
 * Parses an encrypted entry store from a byte stream. A leading length block gives the size of the
 * content. Inside the content, each entry is a name blob, one protection byte and a value blob,
 * and each blob is preceded by its own length block. Ciphers for every part come from a
 * KeyProtectionRegistry. The class also builds class and method names at runtime through
 * decodeString, and uses them to obtain the SecureRandom that pads short length blocks.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import common.DataBuffer;
import common.DecodeState;
import common.EntryCipher;
import common.EntryStore;
import common.ReflectionLoader;
import common.StorageEntry;
import common.StorageException;

public class StringDecryptor {
    /**
     * Read only by decodeString, and only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int seedB = 1847226072;
    private static int seedC = 780571071;
    /**
     * The tables and the seeds are read only by decodeString.
     */
    private static byte[] encodedBytes = new byte[]{-100, 105, -108, 111, 109, -113, -111, -97, 112, -100, 112, 71, -41, 103, 105, -107, -97, 112, -100, -112, 39, -81, -119, 119, -107, -17, 24, -32, 0, -20, -24, -56, 56, -30, 19, -107, -107};
    /**
     * Every read of the stream, including the length blocks and the protection bytes, goes through
     * this reader.
     */
    private RandomFallbackReader reader;
    private static int seedA = 13430101;

    // Decodes an obfuscated string from the encoded tables into outStr[0].
    private static void decodeString(int index, int index2, short base, int offset, byte randomSeed, Object[] outStr) {
        try {
            DecodeState holder = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // The first length comes from reflective method u, called with the offset and seedB.
            // Each reflected method is cached in ReflectionLoader.methodCache under a fixed key,
            // so the class lookup runs only on the first call.
            int initialSeed = seedB;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = initialSeed;
                    args[0] = offset;
                    Object method = ReflectionLoader.methodCache.get(1571232792);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) Color.red(0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4059,
                                50 - ExpandableListView.getPackedPositionType(0L))).getMethod("u", int.class, int.class);
                        ReflectionLoader.methodCache.put(1571232792, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useEncoded;
                // A length of -1 switches to taking the length from the tables.
                if (length == -1) {
                    useEncoded = 1;
                } else {
                    useEncoded = 0;
                }
                if (useEncoded != 0) {
                    byte[] mapped = encodedBytes;
                    if (mapped != null) {
                        int count = mapped.length;
                        byte[] result = new byte[count];
                        // Each table byte is mapped through reflective method z into a fresh
                        // array, so encodedBytes itself is left unchanged.
                        for (int i = 0; i < count; i++) {
                            byte elem = mapped[i];
                            byte value;
                            try {
                                Object[] args = {(int) elem};
                                Object method = ReflectionLoader.methodCache.get(171134928);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionLoader.loadClass((char) (degrees
                                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4882,
                                            TextUtils.getOffsetBefore("", 0) + 32)).getMethod("z", int.class);
                                    ReflectionLoader.methodCache.put(171134928, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[i] = value;
                        }
                        mapped = result;
                    }
                    if (mapped != null) {
                        byte[] source = encodedBytes;
                        int tableSeed = seedC;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = index2;
                            Object method = ReflectionLoader.methodCache.get(1571232792);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionLoader.loadClass(c,
                                        4060 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionChild(0L) + 51))
                                        .getMethod("u", int.class, int.class);
                                ReflectionLoader.methodCache.put(1571232792, method);
                            }
                            // The table position comes from method u, called with index2 and
                            // seedC.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Casting the XOR result to int and then to byte keeps only the low bits
                        // of the long constant.
                        length = (byte) ((byte) (int) (source[position] ^ 0xe9e5fac6e1a6e95L)
                                + (int) (seedB ^ 0xe9e5fac6e1a6e95L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[index2 + (int) (seedC ^ 0xe9e5fac6e1a6e95L)]
                                ^ 0xe9e5fac6e1a6e95L) + (int) (seedB ^ 0xe9e5fac6e1a6e95L));
                    }
                }
                // A length of zero or less leaves the builder empty, so outStr[0] receives an
                // empty string.
                if (length > 0) {
                    // This sets the starting table position. Later characters are read with
                    // index--, so they come from positions going backwards.
                    holder.index = index2 + length - 2 + (int) (seedC ^ 0xe9e5fac6e1a6e95L) + useEncoded;
                    int seed = seedA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = holder;
                        // Method D is expected to set holder.current to the first character and
                        // return the builder that receives it.
                        Object method = ReflectionLoader.methodCache.get(-1040195762);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (Color.green(0)
                                            + 53995), 9372 - TextUtils.indexOf("", '0'),
                                    29 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("D", Object.class, int.class, int.class, Object.class);
                            ReflectionLoader.methodCache.put(-1040195762, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(holder.current);
                    holder.previous = holder.current;
                    byte[] unmasked = encodedBytes;
                    if (unmasked != null) {
                        int count = unmasked.length;
                        byte[] result = new byte[count];
                        for (int i = 0; i < count; i++) {
                            result[i] = (byte) (int) (unmasked[i] ^ 0xe9e5fac6e1a6e95L);
                        }
                        unmasked = result;
                    }
                    // This is 1 whenever encodedBytes is non-null, so the byte table takes
                    // priority over encodedShorts.
                    int fromBytes = unmasked != null ? 1 : 0;
                    holder.count = 1;
                    // Each further character is the previous character plus ((next + base) ^
                    // randomSeed). This makes a running sum, so one bad table value changes every
                    // character after it.
                    while (holder.count < length) {
                        if (fromBytes != 0) {
                            byte next = (byte) (int) (encodedBytes[holder.index--]
                                    ^ 0xe9e5fac6e1a6e95L);
                            holder.current = (char) (holder.previous + ((byte) (next + base) ^ randomSeed));
                        } else {
                            short next = (short) (int) (encodedShorts[holder.index--] ^ 0xe9e5fac6e1a6e95L);
                            holder.current = (char) (holder.previous + ((short) (next + base) ^ randomSeed));
                        }
                        sb.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                outStr[0] = sb.toString();
                return;
            }
            // Reflective calls wrap failures, so the underlying cause is rethrown when one exists.
            // sneakyThrow lets checked throwables escape without being declared.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    public final byte readByte() throws StorageException {
        return this.reader.readByte();
    }

    /**
     * ProtectionType is searched before ProtectionCodeAlt, so a code present in both resolves to
     * ProtectionType. An unmatched code outside -9..9 maps to skip, and an unmatched code inside
     * that range throws StorageException(-1).
     */
    public static ProtectionCode findProtection(byte code) throws StorageException {
        ProtectionType[] codes = ProtectionType.getAll();
        int codesCnt = codes.length;
        for (int i = 0; i < codesCnt; i++) {
            ProtectionType currAlgCode = codes[i];
            if (currAlgCode.getCode() == code) {
                return currAlgCode;
            }
        }
        ProtectionCodeAlt[] algCodes = ProtectionCodeAlt.getAll();
        int algCodesCnt = algCodes.length;
        for (int i = 0; i < algCodesCnt; i++) {
            ProtectionCodeAlt currAlgCode = algCodes[i];
            if (currAlgCode.getCode() == code) {
                return currAlgCode;
            }
        }
        if (code < -9 || code > 9) {
            return ProtectionType.skip;
        } else {
            throw new StorageException(-1);
        }
    }

    // Reads and decrypts a block; its last four bytes carry the size of the following data.
    private Block readBlock(EntryCipher decipher) {
        try {
            try {
                // This reads one byte more than the larger of 4 and the cipher's block size. A
                // block size of 16 reads 17 bytes, and a block size of 0 reads 5.
                byte[] fetched = new byte[Math.max(4, decipher.getBlockSize()) + 1];
                reader.readFully(fetched);
                byte[] decipheredData = decipher.decrypt(fetched, new byte[0]);
                byte[] someData = new byte[4];
                // Decrypted data shorter than four bytes is padded up to four with SecureRandom
                // seed bytes. The size field then contains those random bytes.
                if (decipheredData.length < 4) {
                    SecureRandom rnd;
                    try {
                        Object[] algorithmArgs = new Object[]{"SHA1PRNG"};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] className = new Object[1];
                        // The class name and the factory method name are built at runtime. The
                        // factory is then invoked with "SHA1PRNG" and its result is cast to
                        // SecureRandom.
                        decodeString((-1859552087 - TextUtils.indexOf("", '0', 0, 0)), (View.combineMeasuredStates(0, 0) - 1084030762), (short) Color.argb(0, 0, 0, 0), (KeyEvent.getDeadChar(0, 0) - 51), (byte) (-8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), className);
                        Class<?> randomClass = Class.forName((String) className[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] methodName = new Object[1];
                        decodeString((KeyEvent.normalizeMetaState(0) - 1859552089), (TextUtils.indexOf("", "") - 1084030737), (short) ExpandableListView.getPackedPositionGroup(0L), (-66 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (byte) (Color.red(0) + 120), methodName);
                        Method factoryMethod = randomClass.getMethod((String) methodName[0], String.class);

                        rnd = (SecureRandom) factoryMethod.invoke(null, algorithmArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For example, 1 decrypted byte gives missing = 3 and a 4-byte fullData.
                    int missing = 4 - decipheredData.length;
                    byte[] fullData = new byte[decipheredData.length + missing];
                    byte[] randData = rnd.generateSeed(missing);
                    System.arraycopy(decipheredData, 0, fullData, 0, decipheredData.length);
                    System.arraycopy(randData, 0, fullData, decipheredData.length, randData.length);
                    decipheredData = fullData;
                }
                // The value part is everything before the last four bytes, so padded data leaves
                // it empty.
                byte[] valData = new byte[decipheredData.length - 4];
                System.arraycopy(decipheredData, decipheredData.length - 4, someData, 0, 4);
                System.arraycopy(decipheredData, 0, valData, 0, valData.length);
                // The first two of the four size bytes are cleared, so only the last two
                // contribute to the parsed size.
                for (int i = 0; i < 2; i++) {
                    byte someByte = someData[i];
                    someData[i] = 0;
                }
                DataBuffer valBuf = new DataBuffer(someData);
                // The block's data is later passed along with the following blob when it is
                // decrypted.
                return new Block(valBuf.readInt(), valData, (byte) 0);
            } catch (NoSuchAlgorithmException ex) {
                throw new StorageException(-1, ex);
            }
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    /**
     * A size of zero returns null and reads nothing past the length block. Otherwise exactly size
     * bytes are read and decrypted with valueDecipher, using the length block's data as extra
     * input.
     */
    private DataBuffer readKeyBlob(EntryCipher valueDecipher, EntryCipher lengthDecipher) throws StorageException {
        DataBuffer result = new DataBuffer();
        Block valueBlk = readBlock(lengthDecipher);
        byte[] decipheredBlk = valueBlk.getData();
        int valSize = valueBlk.getSize();
        if (valSize == 0) {
            return null;
        }
        byte[] encBuf = new byte[valSize];
        reader.readFully(encBuf);
        result.decrypt(encBuf, valueDecipher, decipheredBlk);
        return result;
    }

    public final EntryStore readEntries(KeyProtectionRegistry protReg) throws IOException, StorageException {
        EntryStore result = new EntryStore();
        // The outer length block only sizes the content, and its data part is discarded.
        Block blk = readBlock(protReg.getLengthHandler());
        blk.getData();
        int contentSizeDeciphered = (int) blk.getSize();
        byte[] contentBuf = new byte[contentSizeDeciphered];
        // The content is copied into memory and parsed by a nested reader, so the entry loop ends
        // when that buffer is used up and not when the outer stream ends.
        reader.readRange(contentBuf, 0, contentSizeDeciphered);
        ByteArrayInputStream contentStream = new ByteArrayInputStream(contentBuf);
        StringDecryptor contents = new StringDecryptor(contentStream);
        while (contentStream.available() > 0) {
            // A name blob of size zero yields null, which is passed into the StorageEntry
            // unchanged.
            DataBuffer humanReadablePrefixBytes = contents.readKeyBlob(protReg.getHumanReadableHandler(), protReg.getLengthHandler());
            // The protection byte between the two blobs selects the value's cipher, and the
            // registry resolves it by absolute value.
            ProtectionCode algCode = findProtection(contents.reader.readByte());
            StorageEntry readResult = new StorageEntry(humanReadablePrefixBytes, contents.readKeyBlob(protReg.getHandler(algCode), protReg.getLengthHandler()), algCode);
            result.put(readResult.name, readResult.value, readResult.protection, false);
        }
        return result;
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    public StringDecryptor(ByteArrayInputStream is) {
        this.reader = new RandomFallbackReader(is);
    }

    /**
     * The generic cast is erased, so any Throwable is thrown without a checked declaration. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs the size read from a length block's last bytes with the data that preceded it. The
     * constructor with the byte marker just forwards to the private one.
     */
    final class Block {
        private int size;
        private byte[] data;

        Block(int s, byte[] d, byte defaultConstructorMarker) {
            this(s, d);
        }

        private Block(int s, byte[] d) {
            this.size = s;
            this.data = d;
        }

        public final byte[] getData() {
            return this.data;
        }

        public final int getSize() {
            return this.size;
        }
    }
}
