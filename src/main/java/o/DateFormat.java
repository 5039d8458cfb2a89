/*
 * Wraps another EmailParser. The override seeds a setDateFormats value from the single character
 * '9' and passes it, with true, to the wrapped parser's addOnConfigurationChangedListener()
 * result. It then calls RemoteActionCompatParcelizer on the seed's write field and returns the
 * wrapped result.
 */
package o;

public final class DateFormat extends EmailParser {
    private EmailParser parser;

    public DateFormat(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }

    @Override // o.EmailParser
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[]{'9'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }
}
