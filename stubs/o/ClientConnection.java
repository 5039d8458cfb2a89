// Stand-in for Play services' GoogleApiClient, under the name the app carried it as; the files in
// the build only name it (o.ConnectionlessException keeps one). No Play services run here.
package o;

public abstract class ClientConnection {
}
