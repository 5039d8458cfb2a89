/*
 * Wraps another EmailParser: RemoteActionCompatParcelizer builds settings from the single
 * character '0', has the wrapped parser's addOnConfigurationChangedListener result process them,
 * then releases any byte array left on the settings' write object and sets that object's flag
 * before returning the result.
 */
package o;

public final class RelativeHeightParser extends EmailParser {
    private EmailParser parser;

    public RelativeHeightParser(EmailParser prep) {
        super((byte) 0);
        this.parser = prep;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats settings = setDateFormats.read(new char[]{'0'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(settings, true);
        getScanRegionRelativeHeight renegotiationListener = settings.write;
        byte[] responses = renegotiationListener.read;
        // The array goes to getScanRegionRelativeHeight.read before the reference is dropped; a
        // null array skips both steps.
        if (responses != null) {
            getScanRegionRelativeHeight.read(responses);
            renegotiationListener.read = null;
        }

        renegotiationListener.RemoteActionCompatParcelizer = true;
        return result;
    }
}
