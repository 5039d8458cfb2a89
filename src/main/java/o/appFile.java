/*
 * Data-binding implementation for a layout: it looks up the layout's views, applies a boolean
 * taken from the bound nativeGetMRZLocation's getDecimalValue to two of them, and turns clicks
 * into actions on that location. Setters and change notifications only set bits in mDirtyFlags.
 * read() later takes and clears those bits and does only the work they call for. The constructor
 * sets the initial-bind bit so that the first pass also installs the click listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class appFile extends deviceFile implements setButton.MediaBrowserCompatCustomActionResultReceiver {
    /**
     * Maps layout view ids to their slots in the nine-entry array that IJ_ fills; slots 0 to 2
     * have no entry here.
     */
    private static final SparseIntArray sIdsToIndex = new SparseIntArray();
    private final View.OnClickListener mCallback;
    // Bit 1: bound value changed, bit 2: location changed, bit 4: initial bind
    private long mDirtyFlags;

    static {
        sIdsToIndex.put(R.id.searchAnchored, 3);
        sIdsToIndex.put(R.id.searchCollapsed, 4);
        sIdsToIndex.put(R.id.arrow, 5);
        sIdsToIndex.put(R.id.poiSearchView, 6);
        sIdsToIndex.put(R.id.poiSearchOverlay, 7);
        sIdsToIndex.put(R.id.poiList, 8);
    }

    public appFile(getCurrentName getcurrentname, View view) {
        this(getcurrentname, view, IJ_(getcurrentname, view, 9, null, sIdsToIndex));
    }

    private appFile(getCurrentName getcurrentname, View view, Object[] objArr) {
        super(getcurrentname, view, (isDetectFullDocument) objArr[5], (setTransitioning) objArr[1], (View) objArr[2], (androidx.recyclerview.widget.RecyclerView) objArr[8], (FrameLayout) objArr[7], (SearchView) objArr[6], (LinearLayout) objArr[3], (LinearLayout) objArr[4], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.MediaBrowserCompatCustomActionResultReceiver.setTag(null);
        this.MediaBrowserCompatSearchResultReceiver.setTag(null);
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created with this as the owner and id 1; read() attaches it only on the initial pass.
        this.mCallback = new setButton(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.deviceFile
    public final boolean read(int i, Object obj) {
        // Only variable id 13, the location, is accepted; every other id returns false.
        if (13 != i) {
            return false;
        }
        RemoteActionCompatParcelizer((nativeGetMRZLocation) obj);
        return true;
    }

    @Override // o.deviceFile
    public final void RemoteActionCompatParcelizer(nativeGetMRZLocation nativegetmrzlocation) {
        this.MediaDescriptionCompat = nativegetmrzlocation;
        synchronized (this) {
            // Bit 2 alone makes read() recompute the flag, but it does not reattach the click
            // listener.
            this.mDirtyFlags |= 2;
        }
        write(13);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override // o.deviceFile
    public final boolean write(int i, Object obj, int i2) {
        // Only observed field index 0 is handled; the cast value is unused, and the result depends
        // only on the field id i2.
        if (i != 0) {
            return false;
        }
        getDecimalValue getdecimalvalue = (getDecimalValue) obj;
        return markDirtyIfZero(i2);
    }

    private boolean markDirtyIfZero(int i) {
        // Field id 0 is the only change that marks bit 1; other ids return false and leave the
        // flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // o.deviceFile
    public final void read() {
        getDecimalValue getdecimalvalue;
        long j;
        // Copying and clearing under the lock means that a change arriving mid-pass sets fresh
        // bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        nativeGetMRZLocation nativegetmrzlocation = this.MediaDescriptionCompat;
        // Stays false when no location is bound or when it has no getDecimalValue.
        boolean z = false;
        // Mask 7 covers all three bits. For example, after only the location setter runs, j is 2,
        // so 2 & 7 is nonzero and the flag is reapplied, while 2 & 4 is zero and the listener is
        // left as it was.
        if ((j & 7) != 0) {
            if (nativegetmrzlocation != null) {
                getdecimalvalue = nativegetmrzlocation.MediaBrowserCompatCustomActionResultReceiver;
            } else {
                getdecimalvalue = null;
            }
            RemoteActionCompatParcelizer(getdecimalvalue);
            if (getdecimalvalue != null) {
                z = getdecimalvalue.read;
            }
        }
        if ((j & 7) != 0) {
            // Apply the bound flag to both views
            setShowMotionSpecResource.MediaBrowserCompatCustomActionResultReceiver(this.MediaBrowserCompatCustomActionResultReceiver, z);
            setShowMotionSpecResource.MediaBrowserCompatCustomActionResultReceiver(this.MediaBrowserCompatSearchResultReceiver, z);
        }
        // Only the initial-bind bit attaches the listener, so it is installed once rather than on
        // every rebind.
        if ((j & 4) != 0) {
            this.MediaBrowserCompatCustomActionResultReceiver.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.setButton.MediaBrowserCompatCustomActionResultReceiver
    public final void IconCompatParcelizer(int i) {
        nativeGetMRZLocation nativegetmrzlocation = this.MediaDescriptionCompat;
        if (nativegetmrzlocation != null) {
            getDecimalValue getdecimalvalue = nativegetmrzlocation.MediaBrowserCompatCustomActionResultReceiver;
            // Clears the flag and runs the follow-up only when the flag was set, so repeated
            // clicks don't run it again.
            if (getdecimalvalue.read) {
                getdecimalvalue.read = false;
                getdecimalvalue.MediaBrowserCompatCustomActionResultReceiver();
            }
            ((ImageView) nativegetmrzlocation.RemoteActionCompatParcelizer.getValue()).setColorFilter(generateId.RemoteActionCompatParcelizer(nativegetmrzlocation.getContext(), 2131099715));
            nativeGetMRZLocation.IconCompatParcelizer callback = nativegetmrzlocation.write;
            if (callback != null) {
                callback.read();
            }
        }
    }
}
