/*
 * Adds a dash effect, two boolean queries and one float value to setMixIns for the same entry type
 * T.
 */
package o;

import android.graphics.DashPathEffect;

public interface setNodeFactory<T extends Entry> extends setMixIns<T> {
    DashPathEffect getDashEffect();

    boolean onActivityResult();

    boolean onBackPressed();

    float onConfigurationChanged();
}
