/*
 * Nodes that link against two node lists and describe themselves as text.
 */
package o;

import java.util.List;

public interface Node {
    void link(List<Node> first, List<Node> second);

    String describe();
}
