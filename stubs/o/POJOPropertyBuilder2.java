// Stand-in for a chaining builder of Google Play services' map options (Maps SDK, not served), under the
// name the app carried it as (o.POJOPropertyBuilder2): it keeps the position, numbers, texts and icon it is given
// and answers itself. Called members only (o.trimByVisibility overrides them; o.AustriaCombinedRecognizer
// makes one). No map engine runs here.
package o;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class POJOPropertyBuilder2 {
    public LatLng position;
    public float firstValue;
    public float secondValue;
    public String firstText;
    public String secondText;
    public BitmapDescriptor icon;

    public POJOPropertyBuilder2 IconCompatParcelizer(float f) {
        firstValue = f;
        return this;
    }

    public POJOPropertyBuilder2 IconCompatParcelizer(LatLng latLng) {
        position = latLng;
        return this;
    }

    public POJOPropertyBuilder2 IconCompatParcelizer(String str) {
        firstText = str;
        return this;
    }

    public POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(float f) {
        secondValue = f;
        return this;
    }

    public POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(BitmapDescriptor bitmapDescriptor) {
        icon = bitmapDescriptor;
        return this;
    }

    public POJOPropertyBuilder2 MediaBrowserCompatCustomActionResultReceiver(String str) {
        secondText = str;
        return this;
    }
}
