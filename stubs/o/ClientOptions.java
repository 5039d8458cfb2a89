// Stand-in for Google Play services' sign-in options of a client's settings (carried under this name):
// only the default options, which is all that callers ask for.
package o;

public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions();

    private ClientOptions() {
    }
}
