/*
 * Subclass of POJOPropertyBuilder2 whose six overrides each pass their argument to the parent
 * method and return this. Chained calls therefore keep working on this instance, and the class
 * adds no state or behavior of its own.
 */
package o;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class trimByVisibility extends POJOPropertyBuilder2 {
    @Override
    public final POJOPropertyBuilder2 IconCompatParcelizer(float f) {
        // The parent's return value is discarded and this is returned instead, so a chain never
        // moves to a different object.
        super.IconCompatParcelizer(f);
        return this;
    }

    @Override
    public final POJOPropertyBuilder2 IconCompatParcelizer(LatLng latLng) {
        super.IconCompatParcelizer(latLng);
        return this;
    }

    @Override
    public final POJOPropertyBuilder2 IconCompatParcelizer(String str) {
        super.IconCompatParcelizer(str);
        return this;
    }

    @Override
    public final POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(float f) {
        super.MediaBrowserCompatCustomActionResultReceiver(f);
        return this;
    }

    @Override
    public final POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(BitmapDescriptor withmember) {
        super.MediaBrowserCompatCustomActionResultReceiver(withmember);
        return this;
    }

    @Override
    public final POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(String str) {
        super.MediaBrowserCompatCustomActionResultReceiver(str);
        return this;
    }
}
