package o;

/**
 * A hidden-string value read as a number of decimal digits ({@link #read}): its value, and the
 * same digits padded on the left with zeros.
 */
public final class dateSeparatorCharsNativeSet {
  public final setDateFormats read;

  public dateSeparatorCharsNativeSet(setDateFormats digits) {
    this.read = digits;
  }

  /** The value of the digits. */
  public final int write() {
    return Integer.parseInt(new String(this.read.write.toChars()));
  }

  /** The digits with {@code count} zeros in front. */
  public final dateSeparatorCharsNativeSet RemoteActionCompatParcelizer(int count) {
    char[] zeros = new char[count];
    java.util.Arrays.fill(zeros, '0');
    return new dateSeparatorCharsNativeSet(setDateFormats.read(zeros).RemoteActionCompatParcelizer(this.read, true));
  }
}
