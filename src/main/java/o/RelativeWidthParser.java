/*
 * Wraps another EmailParser: RemoteActionCompatParcelizer builds settings from the single
 * character 'e', runs them through the wrapped parser's addOnConfigurationChangedListener result,
 * then calls RemoteActionCompatParcelizer on the settings' write object and returns the processed
 * result.
 */
package o;

public final class RelativeWidthParser extends EmailParser {
    private EmailParser parser;

    public RelativeWidthParser(EmailParser prep) {
        super((byte) 0);
        this.parser = prep;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats settings = setDateFormats.read(new char[]{'e'});
        setDateFormats result = parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(settings, true);
        settings.write.RemoteActionCompatParcelizer();
        return result;
    }
}
