/*
 * Adds a high-quality tonemap request option to a camera session only when the tonemap quirk is
 * present and the output size is not 16:9.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

public final class TonemapUtils {
    private static Rational ASPECT_RATIO = new Rational(16, 9);

    public static void applyTonemapForSize(Size size, SessionSettings.Builder sessionBuilder) {
        // Rational reduces its fraction, so 1920x1080 becomes 16/9 and returns early here, while
        // 640x480 becomes 4/3 and goes on.
        if (DeviceQuirks.get(TonemapQuirk.class) == null || ASPECT_RATIO.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return;
        }
        // Sizes other than 16:9 request TONEMAP_MODE 2 (high quality) while the quirk is present.
        RequestOptions.Builder configBuilder = new RequestOptions.Builder();
        configBuilder.bundle.put(RequestOptions.optionFor(CaptureRequest.TONEMAP_MODE), 2);
        // The option bundle is snapshotted into RequestOptions and then added as implementation
        // options on the session's base builder.
        sessionBuilder.base.addImplementationOptions(new RequestOptions(OptionsSnapshot.from(configBuilder.bundle)));
    }
}
