/*
 * Delegating parser: it hands a fresh setDateFormats from an empty char array, plus true, to the
 * wrapped parser's result. It then runs the fresh object's write step and returns the combined
 * value.
 */
package o;

public final class EmailParserResult extends EmailParser {
  private EmailParser RemoteActionCompatParcelizer;
  
  public EmailParserResult(EmailParser parser) {
    super((byte)0);
    this.RemoteActionCompatParcelizer = parser;
  }
  
  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    setDateFormats formats = setDateFormats.read(new char[0]);
    setDateFormats result = this.RemoteActionCompatParcelizer.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
    formats.write.RemoteActionCompatParcelizer();
    return result;
  }
}
