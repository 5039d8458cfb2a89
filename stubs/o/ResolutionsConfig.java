// Stand-in for CameraX's ImageOutputConfig supported-resolutions option (androidx.camera is not served),
// under the name the app carried it as: sizes per image format that a use case restricts itself to.
package o;

import android.util.Pair;
import android.util.Size;

import java.util.List;

public interface ResolutionsConfig {
    List<Pair<Integer, Size[]>> getSupportedResolutions();
}
