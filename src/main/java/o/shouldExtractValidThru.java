/*
 * Subclass of setAnonymizeOwner whose two constructors pass a message, and optionally a cause,
 * straight to it.
 */
package o;

public final class shouldExtractValidThru extends setAnonymizeOwner
{
    public shouldExtractValidThru(final String s) {
        super(s);
    }
    
    public shouldExtractValidThru(final String s, final Throwable t) {
        super(s, t);
    }
}
