// Stand-in for CameraX's Camera2CapturePipeline (androidx.camera is not served), under the name the app
// carried it as: the camera control it captures through, and its pre-capture step with the step's state.
package o;

public class CapturePipeline {
    public final CameraController cameraController;

    public CapturePipeline(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    /** Stand-in for the pipeline's AE pre-capture task. */
    public static class PreCaptureStep {
        public final CapturePipeline capture;
        public final State state = new State();

        public PreCaptureStep(CapturePipeline capture) {
            this.capture = capture;
        }
    }

    /** What the pre-capture step has started. */
    public static class State {
        public boolean aePreCaptureStarted;
    }
}
