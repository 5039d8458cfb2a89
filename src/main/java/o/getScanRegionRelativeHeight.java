package o;

import java.util.Arrays;

/**
 * The wipeable byte store under a hidden-string value ({@link setDateFormats}): it holds the
 * characters as bytes until it is wiped.
 */
public final class getScanRegionRelativeHeight {
  public byte[] read;

  /** Set once the store has been wiped. */
  public boolean RemoteActionCompatParcelizer;

  public getScanRegionRelativeHeight() {
    this.read = new byte[0];
  }

  getScanRegionRelativeHeight(byte[] bytes) {
    this.read = bytes;
  }

  /** The characters the store holds (two bytes each, as {@link setDateFormats#read(char[])} packs them). */
  public final char[] toChars() {
    char[] chars = new char[this.read.length / 2];
    for (int index = 0; index < chars.length; index++) {
      chars[index] = (char) ((this.read[index * 2] & 0xff) << 8 | (this.read[index * 2 + 1] & 0xff));
    }
    return chars;
  }

  /** Overwrites the bytes with zeros. */
  public static void read(byte[] bytes) {
    Arrays.fill(bytes, (byte) 0);
  }

  /** Wipes the bytes, lets them go and marks the store wiped. */
  public final void RemoteActionCompatParcelizer() {
    if (this.read != null) {
      read(this.read);
      this.read = null;
    }
    this.RemoteActionCompatParcelizer = true;
  }

  /** Whether the other store holds the same bytes. */
  public final boolean write(getScanRegionRelativeHeight other) {
    return other != null && Arrays.equals(this.read, other.read);
  }

  /** The bytes the store holds, passed through the codec (decrypted with the given key data). */
  public final byte[] read(common.BlockCipher codec, byte[] key) {
    return codec.decrypt(this.read, key);
  }

  /** The number of characters the store holds. */
  public final int MediaBrowserCompatCustomActionResultReceiver() {
    return this.read.length / 2;
  }

  /** The characters the store holds, read as a decimal number. */
  public final long MediaDescriptionCompat() {
    return Long.parseLong(new String(toChars()));
  }
}
