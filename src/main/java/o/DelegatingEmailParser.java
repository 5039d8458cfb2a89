package o;

public final class DelegatingEmailParser extends EmailParser {

    private EmailParser companion;

    /**
     * Formats the one-character text "6" through the companion's formatter. The temporary input is
     * destroyed before returning.
     */
    @Override
    public final SecureText createText() {
        char[] chars = {'6'};
        SecureText text = SecureText.fromChars(chars);
        SecureText result = this.companion.getFormatter().format(text, true);
        // Wipe the temporary input once it has been consumed
        SecureBuffer buffer = text.buffer;
        byte[] bytes = buffer.bytes;
        if (bytes != null) {
            SecureBuffer.wipe(bytes);
            buffer.bytes = null;
        }
        // The buffer is marked destroyed even when its bytes were already null.
        buffer.destroyed = true;
        return result;
    }

    @Override
    public setDateFormats RemoteActionCompatParcelizer() {
        // A one-element separator array passed to setDateFormats.read.
        char[] newPartSeparator = new char[]{'y'};
        setDateFormats current = setDateFormats.read(newPartSeparator);
        setDateFormats delegateParts = companion.addOnConfigurationChangedListener()
            .RemoteActionCompatParcelizer(current, true);
        // Acted on only after the delegate has produced its result; the delegate's result, not
        // current, is returned.
        current.write.RemoteActionCompatParcelizer();
        return delegateParts;
    }

    /**
     * createText dereferences the companion, so it must not be null.
     */
    public DelegatingEmailParser(EmailParser serverTimeZone) {
        super((byte) 0);
        this.companion = serverTimeZone;
    }
}
