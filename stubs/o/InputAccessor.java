// Stand-in for the navigation library's back stack (carried under these names, not served):
// a destination of the navigation graph, known by its id.
package o;

public class InputAccessor {
    private final int id;

    public InputAccessor(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
