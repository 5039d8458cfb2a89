/*
 * Binds a setEvents view model to a layout with a container, a button and a list. read() puts a
 * string from the view model on the button and passes whether that string is non-null to a second
 * button call, while IconCompatParcelizer(int) calls u_() on the view model. dirtyFlags records
 * pending work: the constructor sets bit 2 and setting a view model sets bit 0, each then calling
 * MediaBrowserCompatSearchResultReceiver(), and read() takes and clears the flags under the object
 * lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class onSchedule extends ReportQueueExternalSyntheticLambda1 implements setButton.MediaBrowserCompatCustomActionResultReceiver {

    /**
     * Puts R.id.list at slot 2, which the private constructor casts to LinearLayout and passes to
     * the superclass.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    // Bit 0: view model changed, bit 2: initial binding pending.
    private long dirtyFlags;
    private final LinearLayout mContainer;
    private final setTransitioning mButton;
    private final View.OnClickListener mCallback;

    static {
        VIEW_INDEXES.put(R.id.list, 2);
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public onSchedule(getCurrentName getcurrentname, View view) {
        // The private constructor reads slots 0 to 2 of the returned array, so it must hold at
        // least three entries.
        this(getcurrentname, view, IJ_(getcurrentname, view, 3, null, VIEW_INDEXES));
    }

    private onSchedule(getCurrentName getcurrentname, View view, Object[] data) {
        super(getcurrentname, view, ((LinearLayout) data[2]));
        this.dirtyFlags = -1L;
        this.mContainer = ((LinearLayout) data[0]);
        this.mContainer.setTag(null);
        this.mButton = ((setTransitioning) data[1]);
        this.mButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new setButton(this, 1);
        synchronized (this) {
            // Only bit 2 is left, so the first read() attaches the click listener and, since 4 & 5
            // is nonzero, also fills the button.
            this.dirtyFlags = 4L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean read(int variableId, Object variable) {
        // Id 20 is the view model. Id 5 is cast to String and then ignored, so a value of another
        // type throws ClassCastException.
        switch (variableId) {
            case 20: {
                IconCompatParcelizer((setEvents) variable);
                return true;
            }
            case 5: {
                String text = (String) variable;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void IconCompatParcelizer(setEvents viewmodel) {
        this.MediaBrowserCompatSearchResultReceiver = viewmodel;
        synchronized (this) {
            // Bit 0 is set before write(20) and the rebind call.
            this.dirtyFlags |= 1;
        }
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        String string;
        boolean getActionPart;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        setEvents viewmodel = this.MediaBrowserCompatSearchResultReceiver;
        // Mask 5 covers bits 0 and 2, so both a new view model and the first pass rebind the text.
        // For example, flags 4 give 4 & 5 = 4.
        long viewModelDirty = dirtyFlags & 5;
        string = null;
        getActionPart = false;
        if (viewModelDirty != 0) {
            setRecognitionDebugMode getActionPart2 = null;
            // A null view model or a null lookup result leaves string null and getActionPart
            // false.
            if (viewmodel != null) {
                getActionPart2 = (setRecognitionDebugMode) viewmodel.IconCompatParcelizer.RemoteActionCompatParcelizer((isStructEnd) viewmodel, setEvents.RemoteActionCompatParcelizer[0]);
            }
            if (getActionPart2 != null) {
                string = getActionPart2.read;
            }
            getActionPart = string != null;
        }
        // Bit 2 is set only by the constructor, so the listener is attached once.
        if ((dirtyFlags & 4) != 0) {
            this.mButton.setOnClickListener(this.mCallback);
        }
        if (viewModelDirty != 0) {
            getParsingContext.IL_(this.mButton, string);
            setShowMotionSpecResource.MediaBrowserCompatCustomActionResultReceiver(this.mButton, getActionPart);
        }
    }

    @Override
    public final void IconCompatParcelizer(int sourceId) {
        // Does nothing when no view model is set.
        typeDesc viewmodel = this.MediaBrowserCompatSearchResultReceiver;
        if (viewmodel != null) {
            viewmodel.u_();
        }
    }

    @Override
    public final boolean write(int localFieldId, Object obj, int i1) {
        // Returns false for every field change, so none of them makes this binding dirty.
        return false;
    }

}
