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
}
