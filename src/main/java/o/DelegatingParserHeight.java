/*
 * Answers RemoteActionCompatParcelizer by building a setDateFormats from an empty char array and
 * passing it, with true, to the delegate's addOnConfigurationChangedListener() result.
 */
package o;

public final class DelegatingParserHeight extends EmailParser {
    private EmailParser delegate;

    public DelegatingParserHeight(final EmailParser delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats result = this.delegate.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        // Runs after the delegate call, on the same formats object the delegate received.
        formats.write.RemoteActionCompatParcelizer();
        return result;
    }
}
