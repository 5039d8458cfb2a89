/*
 * Exposes a boolean flag stored under measurement.service.click_identifier_control, scoped to the
 * measurement package's flag URI, with a default of false; isEnabled returns its value through
 * Flag.get on each call.
 */
package o;

public final class ClickIdentifierFlag implements FlagProvider
{
    public static final Flag CLICK_IDENTIFIER_CONTROL;
    
    @Override
    public final boolean isEnabled() {
        return (boolean)ClickIdentifierFlag.CLICK_IDENTIFIER_CONTROL.get();
    }
    
    static {
        final Flag flag = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().create("measurement.service.click_identifier_control", false);
        CLICK_IDENTIFIER_CONTROL = flag;
    }
}
