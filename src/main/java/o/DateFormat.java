package o;

public final class DateFormat extends EmailParser {
    private EmailParser parser;

    public DateFormat(EmailParser emailParser) {
        super((byte) 0);
        this.parser = emailParser;
    }

    @Override // o.EmailParser
    public final CharInput parse() {
        CharInput input = CharInput.read(new char[]{'9'});
        CharInput result = this.parser.getConverter().convert(input, true);
        input.write.release();
        return result;
    }
}
