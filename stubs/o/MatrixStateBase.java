// Stand-in for an image library's base of matrix states, under the name the app carried it as
// (o.MatrixStateBase): o.MatrixState extends it and calls none of its members.
package o;

public abstract class MatrixStateBase {
}
