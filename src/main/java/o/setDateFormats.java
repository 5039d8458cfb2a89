package o;

/**
 * A hidden-string value: characters kept in a wipeable store ({@link #write}). The chains of
 * {@link EmailParser} links build one by appending each link's characters to what the link before
 * it built.
 */
public final class setDateFormats {
  public final getScanRegionRelativeHeight write;

  public setDateFormats(getScanRegionRelativeHeight store) {
    this.write = store;
  }

  /** A value holding the given characters (two bytes each). */
  public static setDateFormats read(char[] chars) {
    byte[] bytes = new byte[chars.length * 2];
    for (int index = 0; index < chars.length; index++) {
      bytes[index * 2] = (byte) (chars[index] >> 8);
      bytes[index * 2 + 1] = (byte) chars[index];
    }
    return new setDateFormats(new getScanRegionRelativeHeight(bytes));
  }

  /**
   * A new value of this value's characters followed by those of {@code tail}; when
   * {@code wipeThis} is set, this value is wiped afterwards.
   */
  public final setDateFormats RemoteActionCompatParcelizer(setDateFormats tail, boolean wipeThis) {
    byte[] head = this.write.read;
    byte[] rest = tail.write.read;
    if (head == null || rest == null) {
      throw new IllegalStateException("the value has been wiped");
    }
    byte[] joined = new byte[head.length + rest.length];
    System.arraycopy(head, 0, joined, 0, head.length);
    System.arraycopy(rest, 0, joined, head.length, rest.length);
    if (wipeThis) {
      this.write.RemoteActionCompatParcelizer();
    }
    return new setDateFormats(new getScanRegionRelativeHeight(joined));
  }

  private String text() {
    if (this.write.read == null) {
      throw new IllegalStateException("the value has been wiped");
    }
    return new String(this.write.toChars());
  }

  /** The number of characters. */
  public final int write() {
    return text().length();
  }

  /** A new value of the characters in lower case. */
  public final setDateFormats read() {
    return read(text().toLowerCase(java.util.Locale.ROOT).toCharArray());
  }

  /** The character at {@code index}. */
  public final char IconCompatParcelizer(int index) {
    return text().charAt(index);
  }

  /** The first place of {@code c} from {@code from} on, or -1. */
  public final int IconCompatParcelizer(char c, int from) {
    return text().indexOf(c, from);
  }

  /** The first place of {@code c} from {@code from} on, in either case, or -1. */
  public final int RemoteActionCompatParcelizer(char c, int from) {
    return text().toLowerCase(java.util.Locale.ROOT).indexOf(Character.toLowerCase(c), from);
  }

  /** The first place of {@code c}, or -1. */
  public final int MediaBrowserCompatCustomActionResultReceiver(char c) {
    return text().indexOf(c);
  }

  /** The last place of {@code c}, or -1. */
  public final int write(char c) {
    return text().lastIndexOf(c);
  }

  /** A new value of the characters from {@code begin} up to {@code end}. */
  public final setDateFormats MediaBrowserCompatCustomActionResultReceiver(int begin, int end) {
    return read(text().substring(begin, end).toCharArray());
  }

  /** A copy of the characters. */
  public final char[] RemoteActionCompatParcelizer() {
    return text().toCharArray();
  }
  /** A value holding the given characters (the same as {@link #read(char[])}). */
  public static setDateFormats MediaBrowserCompatCustomActionResultReceiver(char[] chars) {
    return read(chars);
  }

  /** A new value of the characters in upper case. */
  public final setDateFormats IconCompatParcelizer() {
    return read(text().toUpperCase(java.util.Locale.ROOT).toCharArray());
  }

  /** Two values are equal when they hold the same characters. */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof setDateFormats)) {
      return false;
    }
    return java.util.Arrays.equals(this.write.read, ((setDateFormats) other).write.read);
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(this.write.read);
  }
  /** A value holding the characters of {@code text}. */
  public static setDateFormats fromString(String text) {
    return read(text.toCharArray());
  }

  /** A value holding the characters of {@code text} (the same as {@link #fromString}). */
  public static setDateFormats wrap(String text) {
    return fromString(text);
  }

  /** The number of characters (the same as {@link #write()}). */
  public final int length() {
    return write();
  }
}
