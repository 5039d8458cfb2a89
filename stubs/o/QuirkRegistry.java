// Stand-in for CameraX's device quirk registry (androidx.camera is not served), under the name the app
// carried it as: it keeps the quirks that apply to this device and answers the one of a class. No quirk
// detection runs here, so the set starts empty.
package o;

import java.util.Collections;

public final class QuirkRegistry {
    private static final QuirkSet quirks = new QuirkSet(Collections.emptyList());

    private QuirkRegistry() {
    }

    public static <T> T get(Class<T> quirkClass) {
        return quirks.get(quirkClass);
    }
}
