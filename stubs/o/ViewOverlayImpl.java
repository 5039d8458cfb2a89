// Stand-in for androidx.transition's ViewOverlayImpl, under the name the app carried it as
// (o.ViewOverlayImpl): adds and removes views drawn over a view (o.OverlayAdapter implements it).
package o;

import android.view.View;

public interface ViewOverlayImpl {
    void add(View view);

    void remove(View view);
}
