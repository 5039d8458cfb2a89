/*
 * Delegating wrapper: it combines the inner parser's setDateFormats with a new one from an empty
 * char array and true. Then it calls the new one's write step and returns the combination.
 */
package o;

public final class EmailParserTemplateResult extends EmailParser {
  private EmailParser write;
  
  public EmailParserTemplateResult(EmailParser parser) {
    super((byte)0);
    this.write = parser;
  }
  
  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    setDateFormats formats = setDateFormats.read(new char[0]);
    setDateFormats result = this.write.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
    formats.write.RemoteActionCompatParcelizer();
    return result;
  }
}
