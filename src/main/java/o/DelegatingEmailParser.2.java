package o;

public final class DelegatingEmailParser extends EmailParser {
  private EmailParser delegate;
  
  @Override
  public setDateFormats RemoteActionCompatParcelizer() {
    // A one-element separator array passed to setDateFormats.read.
    char[] newPartSeparator = new char[]{'y'};
    setDateFormats current = setDateFormats.read(newPartSeparator);
    setDateFormats delegateParts = delegate.addOnConfigurationChangedListener()
        .RemoteActionCompatParcelizer(current, true);
    // Acted on only after the delegate has produced its result; the delegate's result, not
    // current, is returned.
    current.write.RemoteActionCompatParcelizer();
    return delegateParts;
  }

  public DelegatingEmailParser (EmailParser delegate) {
    super((byte) 0);
    this.delegate = delegate;
  }
}
