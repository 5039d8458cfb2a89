/*
 * Wraps another EmailParser and overrides RemoteActionCompatParcelizer. It builds an input from
 * the single char 'E' and passes it, with true, to the object returned by the wrapped parser's
 * addOnConfigurationChangedListener. It then clears the input's byte buffer and returns the result
 * of that call.
 */
package o;

public final class ArabicIndicParser extends EmailParser {
    private EmailParser parser;

    public ArabicIndicParser(EmailParser parser) {
        super((byte) 0);
        this.parser = parser;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        final setDateFormats input = setDateFormats.read(new char[]{'E'});
        final setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(input, true);
        final getScanRegionRelativeHeight buffer = input.write;
        byte[] bytes = buffer.read;
        // Hand the input's bytes back and mark its buffer as released
        if (bytes != null) {
            getScanRegionRelativeHeight.read(bytes);
            buffer.read = null;
        }
        // This flag is set even when the buffer held no bytes.
        buffer.RemoteActionCompatParcelizer = true;
        return result;
    }
}
