/*
 * Turns exactly one capture configuration into one request on the stored requester, reading
 * quality and rotation from that config's options, and wraps the single result in a list-valued
 * async result.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CaptureOptionCreator extends CaptureStage {
    private final CaptureControl.Requester factory;

    CaptureOptionCreator(CaptureHost host, CaptureControl.Requester requester) {
        super(host);
        this.factory = requester;
    }

    @Override
    public final AsyncResult<List<Void>> submitCaptures(List<CaptureConfig> list, int mode, int type) {
        boolean z;
        if (list.size() == 1) {
            z = true;
        } else {
            z = false;
        }
        // Rejects empty and multi-element lists before list.get(0) is read.
        if (!z) {
            throw new IllegalArgumentException("Only support one capture config.");
        }
        // Missing options fall back to quality 100 and rotation 0; the mode and type arguments are
        // not used here.
        return FutureUtils.allAsList(Collections.singletonList(this.factory.request(Objects.requireNonNull(list.get(0).options.retrieveOption(CaptureConfig.OPTION_QUALITY, 100)).intValue(), Objects.requireNonNull(list.get(0).options.retrieveOption(CaptureConfig.OPTION_ROTATION, 0)).intValue())));
    }
}
