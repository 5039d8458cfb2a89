/*
 * EmailParser that delegates to a wrapped parser, handing it a fresh empty chunk.
 */
package o;

public final class DateFormatsGetter extends EmailParser {
    private EmailParser parser;

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats chunk = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(chunk, true);
        // Runs on the chunk after delegation, before the delegated result is returned.
        chunk.write.RemoteActionCompatParcelizer();
        return result;
    }

    public DateFormatsGetter(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }
}
