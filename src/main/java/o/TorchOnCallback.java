/*
 * Future producer that asks the owner's torch control to turn the torch on and hands it the
 * completer that finishes the future. It returns the fixed label "TorchOn".
 */
package o;

import app.CameraControl;
import app.FutureAdapter;

public final class TorchOnCallback implements FutureAdapter.Producer {
    public final CameraControl.TorchRequest receiver;

    public TorchOnCallback(CameraControl.TorchRequest receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object attach(FutureAdapter.Completion completer) {
        this.receiver.owner.torchControl.enableTorch(completer, true);
        return "TorchOn";
    }
}
