// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
// Without a licence (none is ever accepted) initialize reports an error, and a bitmap is never recognised.
package com.microblink.directApi;

import android.content.Context;
import android.graphics.Bitmap;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.ScanResultListener;

public final class RecognizerRunner {
    private static final RecognizerRunner INSTANCE = new RecognizerRunner();

    private RecognizerRunner() {}

    public static RecognizerRunner getSingletonInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, RecognizerBundle bundle, DirectApiErrorListener listener) {
        listener.onRecognizerError(new IllegalStateException("No valid licence key is set"));
    }

    public void recognizeBitmap(Bitmap bitmap, Orientation orientation, ScanResultListener listener) {
        listener.onScanningDone(RecognitionSuccessType.UNSUCCESSFUL);
    }

    public void terminate() {}
}
