// Stand-in for a camera library internal (CameraX's capture session repository, not served), under
// the name the app carried it as: the sessions being created (IconCompatParcelizer) and the open ones
// (read), guarded by one lock (MediaBrowserCompatSearchResultReceiver).
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public class setSwitchTypeface {
    final Object MediaBrowserCompatSearchResultReceiver = new Object();
    final Set<setSubtitleTextAppearance> IconCompatParcelizer = new LinkedHashSet<>();
    final Set<setSubtitleTextAppearance> read = new LinkedHashSet<>();
}
