// Stand-in for Play services' sign-out callback of an API-manager connection, under the name the app
// carried it as (o.SignOutHandler): it keeps the connection whose client is disconnected on sign-out.
package o;

public class SignOutHandler {
    final BeanDeserializer connection;

    public SignOutHandler(BeanDeserializer connection) {
        this.connection = connection;
    }
}
