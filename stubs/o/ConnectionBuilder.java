// Stand-in for Play Core's service connection (not served), under the name the app carried it as
// (o.ConnectionBuilder): the manager whose bound service its tasks work on.
package o;

public final class ConnectionBuilder {
    public final Annotations connection;

    public ConnectionBuilder(Annotations connection) {
        this.connection = connection;
    }
}
