/*
 * Wrapper parser that builds a setDateFormats from an empty char array and passes it, with true,
 * to the wrapped parser's result. It then calls RemoteActionCompatParcelizer on that object's
 * write field and returns the combined value.
 */
package o;

public final class EmailParser1 extends EmailParser {
  private EmailParser IconCompatParcelizer;
  
  public EmailParser1(EmailParser parser) {
    super((byte)0);
    this.IconCompatParcelizer = parser;
  }
  
  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    setDateFormats formats = setDateFormats.read(new char[0]);
    // If the wrapped parser hit getIban, its null result makes this call throw
    // NullPointerException.
    setDateFormats result = this.IconCompatParcelizer.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
    formats.write.RemoteActionCompatParcelizer();
    return result;
  }
}
