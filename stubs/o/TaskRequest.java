// Stand-in for a request handed to a Play services service host (see TaskHost): it carries its payload.
package o;

public final class TaskRequest {
    public final Object payload;

    public TaskRequest(Object payload) {
        this.payload = payload;
    }
}
