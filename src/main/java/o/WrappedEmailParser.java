/*
 * EmailParser that delegates to another parser. It builds a setDateFormats from a one-character
 * array and passes it, with true, through the wrapped parser. It calls
 * RemoteActionCompatParcelizer on that object's write field only after taking the result.
 */
package o;

public final class WrappedEmailParser extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[]{'5'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }

    public WrappedEmailParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
