package o;

public final class DateParserTemplate extends EmailParser {
    private EmailParser parser;

    public DateParserTemplate(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }

    @Override // o.EmailParser
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }
}
