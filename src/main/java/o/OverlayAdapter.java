/*
 * Adapts a ViewGroup's overlay to ViewOverlayImpl by forwarding view add and remove calls to the
 * ViewGroupOverlay fetched once in the constructor.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class OverlayAdapter implements ViewOverlayImpl {

    private final ViewGroupOverlay overlay;

    OverlayAdapter(ViewGroup viewGroup) {
        overlay = viewGroup.getOverlay();
    }

    @Override
    public void add(View view) {
        overlay.add(view);
    }

    @Override
    public void remove(View view) {
        overlay.remove(view);
    }
}
