/*
 * Wraps another EmailParser and builds a setDateFormats from a one-character array. The wrapped
 * parser's addOnConfigurationChangedListener() result turns it, with true, into the returned
 * value. formats.write.RemoteActionCompatParcelizer() runs only after that result exists.
 */
package o;

public final class countryCodeWhitelistNativeSet extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[]{'3'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }

    public countryCodeWhitelistNativeSet(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
