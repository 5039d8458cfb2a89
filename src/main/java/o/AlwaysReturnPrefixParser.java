/*
 * EmailParser wrapper whose parse step starts from an empty text built from a zero-length char
 * array. It passes that text, with true, to whatever the wrapped parser's
 * addOnConfigurationChangedListener() returns, then calls RemoteActionCompatParcelizer on the
 * text's write member before returning the result.
 */
package o;

public final class AlwaysReturnPrefixParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats text = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(text, true);
        text.write.RemoteActionCompatParcelizer();
        return result;
    }

    public AlwaysReturnPrefixParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
