/*
 * EmailParser wrapper whose RemoteActionCompatParcelizer builds temporary formats from the letter
 * G, lets the wrapped parser produce the result from them, then releases the temporary buffer.
 */
package o;

public final class StateParser extends EmailParser {
  private EmailParser parser;

  public StateParser(EmailParser parser) {
    super((byte) 0);
    this.parser = parser;
  }

  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    final setDateFormats layouts = setDateFormats.read(new char[]{'G'});
    final setDateFormats result = parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(layouts, true);

    // Releases the bytes held by the temporary formats.
    getScanRegionRelativeHeight buffer = layouts.write;
    byte[] bytes = buffer.read;
    if (bytes != null) {
      getScanRegionRelativeHeight.read(bytes);
      buffer.read = null;
    }
    // The flag is set even when no bytes were held.
    buffer.RemoteActionCompatParcelizer = true;
    return result;
  }
}
