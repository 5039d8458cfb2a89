/*
 * Wraps another EmailParser. RemoteActionCompatParcelizer builds a setDateFormats from a
 * one-character array and passes it, with true, to the wrapped parser's
 * addOnConfigurationChangedListener() result. It calls
 * formats.write.RemoteActionCompatParcelizer() only after that result is obtained.
 */
package o;

public final class countryCodeWhitelistNativeGet extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[]{'t'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }

    public countryCodeWhitelistNativeGet(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
