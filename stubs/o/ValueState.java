// Stand-in for CameraX's ZoomState, under the name o.Recreator carried it as. Member-less: no caller
// reads one.
package o;

public interface ValueState {
}
