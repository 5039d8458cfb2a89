/*
 * Wraps another EmailParser and seeds setDateFormats from an empty char array. The seed goes, with
 * true, to the wrapped parser's addOnConfigurationChangedListener() result, and the seed's write
 * field is then called before that result is returned.
 */
package o;

public final class DateParser extends EmailParser {
    private EmailParser parser;

    public DateParser(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }
}
