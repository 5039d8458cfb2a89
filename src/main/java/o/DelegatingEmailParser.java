/*
 * EmailParser that defers to a companion parser: it builds a setDateFormats from the array {'y'},
 * passes it with true to the companion, then calls write on it and returns the companion's result.
 */
package o;

public final class DelegatingEmailParser extends EmailParser {

    private EmailParser companion;

    @Override
    public setDateFormats RemoteActionCompatParcelizer() {
        char[] newPartSeparator = new char[]{'y'};
        setDateFormats current = setDateFormats.read(newPartSeparator);
        setDateFormats delegateParts = companion.addOnConfigurationChangedListener()
            .RemoteActionCompatParcelizer(current, true);
        current.write.RemoteActionCompatParcelizer();
        return delegateParts;
    }

    public DelegatingEmailParser(EmailParser serverTimeZone) {
        super((byte) 0);
        this.companion = serverTimeZone;
    }
}
