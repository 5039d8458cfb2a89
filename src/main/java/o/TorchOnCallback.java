package o;

import core.FutureAdapter;

public final class TorchOnCallback implements FutureAdapter.Resolver {
    public final CameraControls.TorchRequest receiver;

    public TorchOnCallback(CameraControls.TorchRequest receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.receiver.owner.torchControl.enableTorch(completer, true);
        return "TorchOn";
    }
}
