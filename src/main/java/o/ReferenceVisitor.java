/*
 * Visitor that writes int values, collects reachable nodes into a set, and visits contexts.
 */
package o;

import java.util.Set;

public interface ReferenceVisitor {
    void write(int value);
    void collect(ReferenceNode node, Set reachable);
    void visit(VisitContext context);
}
