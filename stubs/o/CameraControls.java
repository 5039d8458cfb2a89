// Stand-in for CameraX's Camera2 camera control, under the name the app carried it as: it holds the
// torch control, and a torch request names the camera control it was made for. The torch control
// keeps the state it was last asked for and the completer of that request.
package o;

import core.FutureAdapter;

public final class CameraControls {
    public final TorchControl torchControl = new TorchControl();

    public static final class TorchRequest {
        public final CameraControls owner;

        public TorchRequest(CameraControls owner) {
            this.owner = owner;
        }
    }

    public static final class TorchControl {
        private boolean torchOn;
        private FutureAdapter.Completer completer;

        public void enableTorch(FutureAdapter.Completer completer, boolean on) {
            this.completer = completer;
            this.torchOn = on;
        }
    }
}
