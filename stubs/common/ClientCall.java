// Stand-in for Play services' RemoteCall (the call a task API runs against its connected client),
// under the name the app carried it as: it is handed the client and the holder of the call's result.
// No Play services run here.
package common;

public interface ClientCall {
    void accept(Object clientObject, Object resultObject);
}
