/*
 * Tests whether an int is one of four fixed values or a fifth value loaded once at class
 * initialization. The static block gets a Class from EncodedClassLoader.load and reads a public
 * static numeric field from it. Any failure there is rethrown, so the class fails to initialize
 * and later uses of it fail as well.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

public final class ViewTypeChecker {
    private static int viewType;

    static {
        // The last accepted value is read reflectively from a class resolved at load time.
        try {
            char c = (char) (View.resolveSize(0, 0) + 52834);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class cls = (Class) EncodedClassLoader.load(c,
                    7729 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28);
            viewType = ((Number) cls.getField("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver").get(null)).intValue();
        } catch (Throwable th) {
            // Written as a throw statement so the block is seen to end here; rethrow itself never
            // returns.
            throw rethrow(th);
        }
    }

    public static final boolean isViewType(int i) {
        return i == 32 || i == 5 || i == 39 || i == 7 || i == viewType;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
