package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's set of device quirks (androidx.camera is not served), under the name the
 * camera code in o uses: it keeps the quirks that apply to the device and answers the one of a class.
 */
public final class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The quirk of exactly this class, or null when the device has none. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
