package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.microblink.util.CameraPermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declares what a host must supply to a camera flow: text getters, key-value writes, a two-option
 * choice whose outcomes run Kotlin callbacks, gallery picking, bitmap decode and save against
 * intents and URIs, permission requests, flag observation, and capture and finish control.
 * Callbacks are passed as Kotlin Function0 or Function1 values returning Unit.
 */
public interface CameraHost {
    String getDescription();

    void runOnFinish(Function0<Unit> function0);

    void setValue(String key, String value);

    void storeValue(String key, String value);

    void showChoice(
            int positiveText,
            int negativeText,
            Function0<Unit> onPositiveClick,
            Function0<Unit> onNegativeClick
    );

    void pickFromGallery();

    Bitmap applyBitmapFromUri(Bitmap bitmap, Uri uri);

    void saveBitmapToUri(Bitmap bitmap, Uri uri);

    void observeFlag(boolean flag, Function1<? super Boolean, Unit> listener);

    CameraPermissionManager getPermissionManager();

    String getMessage();

    Bitmap decodeBitmapFromIntent(Intent intent);

    void finishFlow();

    String getTitle();

    void requestPermissions(String[] permissions, int requestCode);

    void startCapture();

    String getHint();
}
