/*
 * Binds a card layout and routes clicks on its action view to a CardHandler. The constructor
 * gathers six views through idMap and tags the root with this binding. It sets the dirty flags to
 * 2 and then calls MediaBrowserCompatSearchResultReceiver(). read() takes and clears the flags,
 * and only bit 2 makes it attach the click listener. setHandler stores the handler and sets bit 1.
 * A click goes to whatever handler is set when the click happens.
 */
package app;

import o.LabelView;
import o.ActionButton;
import o.ContainerLayout;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class CardBindingImpl extends ActionCardBinding implements ClickCallback.Listener {
    // Maps view ids to their index in the bound views array.
    private static final SparseIntArray idMap = new SparseIntArray();
    private final View.OnClickListener clickListener;
    // Bit 1: handler changed, bit 2: initial binding pending.
    private long dirtyFlags = -1;

    static {
        // Ids fill slots 2 to 5. The private constructor reads slot 0 as the container and slot 1
        // as the action button, and neither is keyed here.
        idMap.put(R.id.title, 2);
        idMap.put(R.id.image, 3);
        idMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.lblCenter, 4);
        idMap.put(R.id.info, 5);
    }

    public CardBindingImpl(getCurrentName component, View root) {
        this(component, root, IJ_(component, root, 6, null, idMap));
    }

    private CardBindingImpl(getCurrentName component, View root, Object[] views) {
        // Slot indices must match idMap and the superclass parameter order: 3 image, 5 info, 4
        // center label, 1 action button, 0 container, 2 title.
        super(component, root, ((PictureView) views[3]), ((LabelView) views[5]), ((LabelView) views[4]), ((ActionButton) views[1]), ((ContainerLayout) views[0]), ((LabelView) views[2]));
        actionView.setTag(null);
        boundView.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // ClickCallback is built with this binding as its listener and with id 1.
        this.clickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // Only bit 2 is set, so the first read() attaches the click listener.
            this.dirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains. The check holds the lock, but the
            // result is returned after the lock is released.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean read(int variableId, Object value) {
        // Variable id 20 is the handler.
        if(20 == variableId) {
            this.setHandler(((CardHandler) value));
            return true;
        }
        return false;
    }

    @Override
    public final void setHandler(CardHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 1 is set, but read() takes no action on it. The click listener reads
            // this.handler at click time instead.
            this.dirtyFlags |= 1L;
        }
        this.write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        long flags;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setHandler that runs after this
            // point leaves its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardHandler handler = this.handler;
        // Only bit 2 registers the listener, so a handler change after the first pass does not
        // register it again.
        if((flags & 2L) != 0L) {
            this.actionView.setOnClickListener(this.clickListener);
        }
    }

    @Override  // app.ClickCallback$Listener
    public final void onCallbackClick(int sourceId, View view) {
        CardHandler handler = this.handler;
        if(handler != null) {
            // With no handler set, the click is dropped.
            handler.onActionClick();
        }
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change.
        return false;
    }
}
