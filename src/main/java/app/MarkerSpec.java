/*
 * Holds the options for one map marker, set through chainable setters over fields with defaults
 * such as anchor (0.5, 1.0), opacity 1 and shown true. The same fields travel in a tagged parcel
 * layout. writeToParcel emits them, and the package-private constructor takes them back with the
 * icon and view as raw binders. getNativeOptions copies only some of the fields into the SDK's
 * MarkerOptions.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import common.ParcelWriter;

public class MarkerSpec extends ParcelableBase {
    public static final Parcelable.Creator<MarkerSpec> CREATOR = new MarkerSpecCreator();
    private float anchorY = 1.0f;
    private float angle = 0.0f;
    private LatLng position;
    private float opacity = 1.0f;
    private float popupAnchorX = 0.5f;
    private float layerOrder;
    private boolean movable;
    public int markerType;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private boolean flat = false;
    private String label;
    private boolean shown = true;
    private String detail;
    private View iconView;
    private float elevation;
    private int displayMode = 0;
    private float popupAnchorY = 0.0f;
    private String extraText;

    public MarkerSpec opacity(float f) {
        this.opacity = f;
        return this;
    }

    public MarkerSpec layerOrder(float f) {
        this.layerOrder = f;
        return this;
    }

    /**
     * Parameters come in the same order as the fields that writeToParcel writes, with the icon and
     * view still as binders.
     */
    MarkerSpec(LatLng position, String label, String detail, IBinder iconBinder, float anchorX, float anchorY, boolean movable, boolean shown, boolean flat, float angle, float popupAnchorX, float popupAnchorY, float opacity, float layerOrder, int displayMode, IBinder viewBinder, int markerType, String extraText, float elevation) {
        View view;
        this.position = position;
        this.label = label;
        this.detail = detail;
        // A null icon binder leaves no icon; otherwise the binder is wrapped back into a
        // BitmapDescriptor.
        if (iconBinder == null) {
            this.icon = null;
        } else {
            this.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
        }
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.movable = movable;
        this.shown = shown;
        this.flat = flat;
        this.angle = angle;
        this.popupAnchorX = popupAnchorX;
        this.popupAnchorY = popupAnchorY;
        this.opacity = opacity;
        this.layerOrder = layerOrder;
        this.markerType = markerType;
        this.displayMode = displayMode;
        IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(viewBinder);
        // asInterface yields null for a null binder, so a parcel without a view gives a null
        // iconView.
        if (viewWrapper == null) {
            view = null;
        } else {
            view = (View) ObjectWrapper.unwrap(viewWrapper);
        }
        this.iconView = view;
        this.extraText = extraText;
        this.elevation = elevation;
    }

    public MarkerSpec() {
    }

    public MarkerSpec position(LatLng latLng) {
        // Unlike the other setters here, position refuses null and throws instead of clearing the
        // field.
        if (latLng != null) {
            this.position = latLng;
            return this;
        }
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }

    public MarkerSpec label(String str) {
        this.label = str;
        return this;
    }

    public MarkerSpec detail(String str) {
        this.detail = str;
        return this;
    }

    /**
     * The SDK's marker options for this spec: its position (when set), icon, label, detail,
     * opacity and layer order.
     */
    public com.google.android.gms.maps.model.MarkerOptions getNativeOptions() {
        com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
        // An unset position is skipped rather than passed to the SDK as null.
        if (this.position != null) {
            options.position(this.position);
        }
        // Anchors, rotation, flags, display mode, view, type, extra text and elevation are not
        // copied.
        return options.icon(this.icon).title(this.label).snippet(this.detail).alpha(this.opacity).zIndex(this.layerOrder);
    }

    public MarkerSpec icon(BitmapDescriptor markerIcon) {
        this.icon = markerIcon;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        IBinder iBinder;
        Parcel parcel2 = parcel;
        // Header with a length placeholder, patched once all fields are written.
        parcel2.writeInt(-45243);
        parcel2.writeInt(0);
        // start is the offset just past the length slot, so start - 4 addresses that slot later.
        int start = parcel2.dataPosition();
        ParcelWriter.writeParcelable(parcel2, 2, this.position, i, false);
        ParcelWriter.writeString(parcel2, 3, this.label, false);
        ParcelWriter.writeString(parcel2, 4, this.detail, false);
        BitmapDescriptor markerIcon = this.icon;
        // The icon goes out as its remote object's binder, or as a null binder when no icon is
        // set.
        ParcelWriter.writeBinder(parcel2, 5, markerIcon == null ? null : markerIcon.getRemoteObject().asBinder(), false);
        float f = this.anchorX;
        // Primitive fields are written inline as a header int followed by the value, without going
        // through ParcelWriter.
        parcel2.writeInt(262150);
        parcel.writeFloat(f);
        f = this.anchorY;
        parcel2.writeInt(262151);
        parcel.writeFloat(f);
        boolean z = this.movable;
        parcel2.writeInt(262152);
        parcel2.writeInt(z ? 1 : 0);
        z = this.shown;
        parcel2.writeInt(262153);
        parcel2.writeInt(z ? 1 : 0);
        z = this.flat;
        parcel2.writeInt(262154);
        parcel2.writeInt(z ? 1 : 0);
        f = this.angle;
        parcel2.writeInt(262155);
        parcel.writeFloat(f);
        f = this.popupAnchorX;
        parcel2.writeInt(262156);
        parcel.writeFloat(f);
        f = this.popupAnchorY;
        parcel2.writeInt(262157);
        parcel.writeFloat(f);
        f = this.opacity;
        parcel2.writeInt(262158);
        parcel.writeFloat(f);
        f = this.layerOrder;
        parcel2.writeInt(262159);
        parcel.writeFloat(f);
        // Reusing i for values works because the flags were only needed by the writeParcelable
        // call above.
        i = this.displayMode;
        parcel2.writeInt(262161);
        parcel2.writeInt(i);
        // The view is wrapped and written without a null check, unlike the icon.
        iBinder = ObjectWrapper.wrap(this.iconView).asBinder();
        ParcelWriter.writeBinder(parcel2, 18, iBinder, false);
        i = this.markerType;
        parcel2.writeInt(262163);
        parcel2.writeInt(i);
        ParcelWriter.writeString(parcel2, 20, this.extraText, false);
        float f2 = this.elevation;
        parcel2.writeInt(262165);
        parcel.writeFloat(f2);
        int end = parcel2.dataPosition();
        parcel2.setDataPosition(start - 4);
        // The length counts only the payload after the slot: with start 8 and end 120 it writes
        // 112 at offset 4, then seeks back to end so later writes append.
        parcel2.writeInt(end - start);
        parcel2.setDataPosition(end);
    }
}
