/*
 * Wraps one boolean flag created for the measurement package with the value false. isEnabled
 * returns whatever that flag's get yields, cast to Boolean.
 */
package o;

public final class ClickIdentifierFlag implements BooleanFlagReader {
    public static final Flag CLICK_IDENTIFIER_CONTROL = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).prepare().createFlag("measurement.client.click_identifier_control.dev", false);

    @Override // o.BooleanFlagReader
    public final boolean isEnabled() {
        return (Boolean) CLICK_IDENTIFIER_CONTROL.get();
    }
}
