// Stand-in for androidx.profileinstaller's ProfileTranscoder, under the name o.ProfileInstallRequest
// carried it as. The served profileinstaller keeps its transcoder package-private, so nothing can be
// handed on: headers are read and written, but the dex profile sections are not transcoded here and
// fail plainly with IllegalStateException (which the writer reports as an error).
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class ProfileCodec {
    /** Magic of a binary profile ("pro\0"). */
    public static final byte[] SECTION_PROFILE = {'p', 'r', 'o', 0};
    /** Magic of a profile metadata file ("prm\0"). */
    public static final byte[] SECTION_META = {'p', 'r', 'm', 0};

    private ProfileCodec() {
    }

    /** Reads and checks the magic, then returns the 4 version bytes that follow it. */
    public static byte[] readHeader(InputStream in, byte[] magic) throws IOException {
        byte[] fileMagic = readBytes(in, magic.length);
        if (!Arrays.equals(magic, fileMagic)) {
            throw new IllegalStateException("Invalid magic");
        }
        return readBytes(in, 4);
    }

    public static void writeHeader(OutputStream out, byte[] version) throws IOException {
        out.write(SECTION_PROFILE);
        out.write(version);
    }

    public static ProfileBlock[] readSection(InputStream in, byte[] version, String profileKey) throws IOException {
        throw new IllegalStateException("Profile transcoding is not available");
    }

    public static ProfileBlock[] encodeBlocks(InputStream in, byte[] metadataVersion, byte[] desiredVersion,
            ProfileBlock[] blocks) throws IOException {
        throw new IllegalStateException("Profile transcoding is not available");
    }

    public static boolean writeBlocks(OutputStream out, byte[] version, ProfileBlock[] blocks) throws IOException {
        throw new IllegalStateException("Profile transcoding is not available");
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = in.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }
}
