/*
 * Decorates another EmailParser. RemoteActionCompatParcelizer builds a setDateFormats from an
 * empty char array and passes it with true to the wrapped parser's
 * addOnConfigurationChangedListener result, then calls RemoteActionCompatParcelizer on its write
 * field before returning.
 */
package o;

public final class AmountParser1 extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }

    public AmountParser1(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
