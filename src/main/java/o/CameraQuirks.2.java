package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CameraQuirks implements QuirkCheck {
    private static final List<String> CAMERA_QUIRK_MODELS = Arrays.asList(new String[]{""});
    private static final List<String> LENS_FACING_QUIRK_MODELS = Arrays.asList(new String[]{"", ""});

    static boolean hasQuirk(CharacteristicsProvider characteristicsProvider) {
        boolean lensFacingQuirk = LENS_FACING_QUIRK_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && characteristicsProvider.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
        boolean modelQuirk = CAMERA_QUIRK_MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
        return lensFacingQuirk || modelQuirk;
    }
}
