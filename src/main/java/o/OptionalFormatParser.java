/*
 * FormatParser that parses by passing a one-character pattern 'm' to the delegate's matcher with
 * the flag set to true. It then resets that pattern's tracker before returning the match result.
 */
package o;

public final class OptionalFormatParser extends FormatParser {
    private FormatParser delegate;

    @Override // o.FormatParser
    public final FormatPattern parse() {
        FormatPattern pattern = FormatPattern.of(new char[]{'m'});
        FormatPattern result = this.delegate.getMatcher().match(pattern, true);
        pattern.tracker.reset();
        return result;
    }

    public OptionalFormatParser(FormatParser formatParser) {
        super((byte) 0);
        this.delegate = formatParser;
    }
}
