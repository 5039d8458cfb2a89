/*
 * Declares one callback that receives a child view, four bounds, an int and an int array.
 */
package o;

import android.view.View;

public interface getFeatureMask extends copyCurrentEvent {
    void RemoteActionCompatParcelizer(View child, int l, int t, int
            r, int b, int childRect, int[] child1);
}
