package o;

import app.CameraControl;
import core.FutureAdapter;

public final class TorchOnCallback implements FutureAdapter.Resolver {
    public final CameraControl.TorchRequest receiver;

    public TorchOnCallback(CameraControl.TorchRequest receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.receiver.owner.torchControl.enableTorch(completer, true);
        return "TorchOn";
    }
}
