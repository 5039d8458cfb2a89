package o;

public final class RelativeWidthParser extends EmailParser {
    private EmailParser parser;

    public RelativeWidthParser(EmailParser prep) {
        super((byte) 0);
        this.parser = prep;
    }

    /**
     * Same as the height parser but with 'e' as input, and the state is ended through finish().
     */
    @Override
    public final CharInput RemoteActionCompatParcelizer() {
        CharInput settings = CharInput.of(new char[]{'e'});
        CharInput result = parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(settings, true);
        settings.state.finish();
        return result;
    }
}
