/*
 * EmailParser that forwards RemoteActionCompatParcelizer: it builds a setDateFormats from an empty
 * char array, passes it with true to the object returned by the delegate's
 * addOnConfigurationChangedListener, then calls write on it before returning the delegate's
 * result.
 */
package o;

public final class DelegatingNameFactory extends EmailParser {

    private EmailParser delegate;

    public DelegatingNameFactory(EmailParser factory) {
        super((byte) 0);
        this.delegate = factory;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats name = setDateFormats.read(new char[]{});
        setDateFormats result = this.delegate.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(name, true);
        name.write.RemoteActionCompatParcelizer();
        return result;
    }

}
