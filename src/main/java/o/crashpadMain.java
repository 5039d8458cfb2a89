/*
 * Binds a card layout. A static table maps eleven view ids to array slots, and the public
 * constructor fills a 12-slot array from the root view through IJ_. The private constructor then
 * casts each slot to the type the parent main expects, tags the root with this binding and marks
 * it dirty before calling MediaBrowserCompatSearchResultReceiver(). MediaMetadataCompat() reports
 * pending work while dirtyFlags is nonzero, and read() clears it. read(int, Object) returns true
 * and write(int, Object, int) returns false for every input.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class crashpadMain extends main {
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, and the constructor replaces it with 1. Every access goes
     * through this object's lock, so the check in MediaMetadataCompat and the reset in read never
     * interleave.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.defaultCardContainerOpacity, 1);
        viewIds.put(R.id.defaultCardHeader, 2);
        viewIds.put(R.id.defaultBankLogoImage, 3);
        viewIds.put(R.id.defaultContactless, 4);
        viewIds.put(R.id.defaultCardDivider, 5);
        viewIds.put(R.id.defaultEndLine1, 6);
        viewIds.put(R.id.defaultStartLine1, 7);
        viewIds.put(R.id.defaultStartLine2, 8);
        viewIds.put(R.id.defaultLogoImage, 9);
        viewIds.put(R.id.defaultStartLine3, 10);
        viewIds.put(R.id.defaultEndLine3, 11);
    }

    public crashpadMain(getCurrentName getcurrentname, View view) {
        // 12 covers slots 0 through 11. viewIds supplies indices 1 to 11, and slot 0 is cast to
        // JsonManagedReference in the private constructor.
        this(getcurrentname, view, IJ_(getcurrentname, view, 12, null, viewIds));
    }

    private crashpadMain(getCurrentName getcurrentname, View view, Object[] objArr) {
        // The slot order in this call must match the indices in viewIds. For example,
        // defaultBankLogoImage is registered at 3, and objArr[3] becomes the first
        // setPopupCallback argument.
        super(getcurrentname, view, (setPopupCallback) objArr[3], (JsonManagedReference) objArr[0], (setPopupCallback) objArr[1], (View) objArr[5], (LinearLayout) objArr[2], (setPopupCallback) objArr[4], (setTransitioning) objArr[6], (setTransitioning) objArr[11], (setPopupCallback) objArr[9], (setTransitioning) objArr[7], (setTransitioning) objArr[8], (setTransitioning) objArr[10]);
        this.MediaMetadataCompat.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean read(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }
}
