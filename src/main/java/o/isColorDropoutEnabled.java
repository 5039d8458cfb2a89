package o;

/** The signed part ("header.payload") of a licence key whose signature verified, read as a token's is. */
public final class isColorDropoutEnabled extends setMaximumCharsExpected {

  public isColorDropoutEnabled(String signedPart) {
    super(signedPart);
  }
}
