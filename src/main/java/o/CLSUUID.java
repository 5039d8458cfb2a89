/*
 * Generated data binding that wires two click listeners to its layout and forwards clicks to a
 * bound usedBytes handler. The constructor maps the views, sets dirty bit 2 and triggers an
 * update; read then clears the dirty bits and attaches both listeners when bit 2 was set. Each
 * listener calls back into MediaBrowserCompatCustomActionResultReceiver with its id, 1 or 2, which
 * picks the handler method to run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class CLSUUID extends getReportsEndpointFilename implements storeDataCollectionValueInSharedPreferences.MediaBrowserCompatCustomActionResultReceiver {
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;
    /**
     * Assigns layout ids to slots 3 to 6 of the 7-entry array that mapBindings fills for the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(com.microblink.library.R.id.title, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public CLSUUID(getCurrentName getcurrentname, View view) {
        this(getcurrentname, view, mapBindings(getcurrentname, view, 7, null, sViewsWithIds));
    }

    private CLSUUID(getCurrentName getcurrentname, View view, Object[] objArr) {
        super(getcurrentname, view, (withValueInclusion) objArr[6], (setTransitioning) objArr[1], (LinearLayout) objArr[5], (DetectionMode) objArr[2], (JsonManagedReference) objArr[3], (_appendSourceDesc) objArr[0], (setTransitioning) objArr[4]);
        this.mDirtyFlags = -1L;
        this.MediaBrowserCompatCustomActionResultReceiver.setTag(null);
        this.MediaBrowserCompatSearchResultReceiver.setTag(null);
        this.MediaBrowserCompatMediaItem.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new storeDataCollectionValueInSharedPreferences(this, 1);
        this.mCallback2 = new storeDataCollectionValueInSharedPreferences(this, 2);
        synchronized (this) {
            // Bit 2 records that the click listeners still have to be attached; read checks it on
            // its next pass.
            this.mDirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean read(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false to report that it was not
        // handled.
        if (20 != i) {
            return false;
        }
        write((usedBytes) obj);
        return true;
    }

    @Override
    public final void write(usedBytes usedbytes) {
        // Stores the handler, sets dirty bit 1 and notifies property id 20 before calling the
        // superclass update.
        this.MediaDescriptionCompat = usedbytes;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        long j;
        long j2;
        // Dirty bits are copied and cleared under the lock, so changes that arrive while binding
        // runs stay set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            j2 = 0;
            this.mDirtyFlags = 0L;
        }
        usedBytes usedbytes = this.MediaDescriptionCompat;
        // Listeners are attached only when bit 2 is set, which the constructor arranges; setting
        // the handler alone sets bit 1 and skips this block.
        if ((j & 2) != j2) {
            this.MediaBrowserCompatCustomActionResultReceiver.setOnClickListener(this.mCallback1);
            this.MediaBrowserCompatSearchResultReceiver.setOnClickListener(this.mCallback2);
        }
    }

    @Override // o.storeDataCollectionValueInSharedPreferences.MediaBrowserCompatCustomActionResultReceiver
    public final void MediaBrowserCompatCustomActionResultReceiver(int i, View view) {
        // Id 1 calls the handler's
        // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver and id 2
        // its MediaBrowserCompatMediaItem; a null handler or any other id does nothing.
        if (i == 1) {
            usedBytes usedbytes = this.MediaDescriptionCompat;
            if (usedbytes != null) {
                usedbytes.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        usedBytes usedbytes2 = this.MediaDescriptionCompat;
        if (usedbytes2 != null) {
            usedbytes2.MediaBrowserCompatMediaItem();
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }
}
