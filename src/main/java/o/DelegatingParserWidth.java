/*
 * Wraps an EmailParser: RemoteActionCompatParcelizer passes a fresh setDateFormats, read from an
 * empty char array, with true, through the delegate's addOnConfigurationChangedListener() result.
 */
package o;

public final class DelegatingParserWidth extends EmailParser {
    private EmailParser delegate;

    public DelegatingParserWidth(final EmailParser delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats result = this.delegate.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        // Acts on the formats object only after the delegate has used it, then returns the
        // delegate's result.
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }
}
