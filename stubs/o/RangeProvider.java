// Stand-in for a CameraX quirk that carries a frame-rate range, under the name the app carried it as
// (o.RangeProvider): holds the range it is built with (o.LifecycleRange reads it).
package o;

import android.util.Range;

public class RangeProvider {
    public final Range<Integer> range;

    public RangeProvider(Range<Integer> range) {
        this.range = range;
    }
}
