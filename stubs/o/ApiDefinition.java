// Stand-in for Google Play services' Api (carried under this name), called members only: an API's name,
// the builder of its clients and the key its client is kept under. No Play services run here, so no
// client is built.
package o;

public final class ApiDefinition<O> {
    final String name;
    final ClientBuilder<?, O> clientBuilder;
    final ClientKey<?> clientKey;

    public <C extends Client> ApiDefinition(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** A connected client of an API. */
    public interface Client {
    }

    /** The key under which an API's client is kept. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds an API's clients. */
    public abstract static class ClientBuilder<T extends Client, O> {
    }
}
