/*
 * Parser wrapper whose result comes from its inner parser. A new setDateFormats made from an empty
 * char array is combined with the inner result using true. That new object's write step is
 * triggered, and the combined value is returned.
 */
package o;

public final class EmailParserTemplate extends EmailParser {
  private EmailParser MediaBrowserCompatCustomActionResultReceiver;
  
  public EmailParserTemplate(EmailParser parser) {
    super((byte)0);
    this.MediaBrowserCompatCustomActionResultReceiver = parser;
  }
  
  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    setDateFormats formats = setDateFormats.read(new char[0]);
    setDateFormats result = this.MediaBrowserCompatCustomActionResultReceiver.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
    // If the inner parser's method threw getIban, the null it returned would already have failed
    // the previous call.
    formats.write.RemoteActionCompatParcelizer();
    return result;
  }
}
