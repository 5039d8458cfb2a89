package o;

/**
 * A link of the hidden-string chain: it adds its characters to what the link before it builds.
 * The sources do not hold this link's characters, so building a value through it fails.
 */
public final class dateFormatsNativeSet extends EmailParser {
  private EmailParser parser;

  @Override
  public final setDateFormats RemoteActionCompatParcelizer() {
    setDateFormats built = this.parser.addOnConfigurationChangedListener();
    built.write.RemoteActionCompatParcelizer();
    throw new IllegalStateException("the characters of o.dateFormatsNativeSet are not in the sources");
  }

  public dateFormatsNativeSet(EmailParser emailParser) {
    super((byte) 0);
    this.parser = emailParser;
  }
}
