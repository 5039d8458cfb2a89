package o;

public final class RelativeHeightParser extends EmailParser {
    private EmailParser parser;

    public RelativeHeightParser(EmailParser prep) {
        super((byte) 0);
        this.parser = prep;
    }

    /**
     * Feeds a single '0' character to the wrapped parser, then frees the input's byte buffer.
     */
    @Override
    public final CharInput RemoteActionCompatParcelizer() {
        CharInput settings = CharInput.of(new char[]{'0'});
        CharInput result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(settings, true);
        ByteState renegotiationListener = settings.state;
        byte[] responses = renegotiationListener.bytes;
        // The buffer may already be gone. It is released once and nulled so it is not released
        // twice.
        if (responses != null) {
            ByteState.release(responses);
            renegotiationListener.bytes = null;
        }

        // Marked finished whether or not a buffer was present.
        renegotiationListener.finished = true;
        return result;
    }
}
