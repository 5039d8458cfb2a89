// Stand-in for CameraX's session processor check of supported camera operations, under the name
// o.Recreator carried it as: answers whether all the given operations are supported.
package o;

public interface OperationChecker {
    boolean write(int[] operations);
}
