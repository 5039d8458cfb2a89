/*
 * Wraps a Tree in an object that can be created only through the static wrap factory.
 */
package o;

public class TreeWrapper {

    final Tree<?> tree;

    public static TreeWrapper wrap(Tree<?> tree) {
        return new TreeWrapper(tree);
    }

    private TreeWrapper(Tree<?> tree) {
        this.tree = tree;
    }
}
