/*
 * Wraps another EmailParser and overrides RemoteActionCompatParcelizer to pass a new
 * setDateFormats, with true, through the delegate's addOnConfigurationChangedListener() result.
 */
package o;

public final class DelegatingParser extends EmailParser
{
    private EmailParser delegate;
    
    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        final setDateFormats wrap = setDateFormats.read(new char[] {});
        final setDateFormats into = this.delegate.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(wrap, true);
        // Runs only after the delegate has used wrap; the delegate's result is returned.
        wrap.write.RemoteActionCompatParcelizer();
        return into;
    }
    
    public DelegatingParser(final EmailParser delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }
}
