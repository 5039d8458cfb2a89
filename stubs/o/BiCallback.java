// Stand-in for Play services' remote call (a call run on a connected API client that completes a
// task source), under the name the app carried it as (o.BiCallback): it is handed the client and the
// task source the call completes.
package o;

public interface BiCallback {
    void accept(Object client, Object completion);
}
