/*
 * Wraps another EmailParser and forwards RemoteActionCompatParcelizer to it, passing a new
 * setDateFormats built from an empty char array.
 */
package o;

public final class ForwardingParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats input = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(input, true);
        input.write.RemoteActionCompatParcelizer();
        return result;
    }

    public ForwardingParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
