/*
 * Node that holds an ordered list of child nodes. reset clears the children before running the
 * base reset. bindCache binds the same cache to this node and then to each child, and so down
 * through nested groups.
 */
package o;

import java.util.ArrayList;

public class NodeGroup extends Node
{
    public ArrayList<Node> children;
    
    public NodeGroup() {
        this.children = new ArrayList<Node>();
    }
    
    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }
    
    public void notifyChildren() {
        final ArrayList<Node> children = this.children;
        if (children == null) {
            return;
        }
        for (int size = children.size(), i = 0; i < size; ++i) {
            final Node child = this.children.get(i);
            if (child instanceof NodeGroup) {
                ((NodeGroup)child).notifyChildren();
            }
        }
    }
    
    @Override
    public final void bindCache(final NodeCache cache) {
        super.bindCache(cache);
        // The size is read once, so children added while the loop runs are not bound.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).bindCache(cache);
        }
    }
}
