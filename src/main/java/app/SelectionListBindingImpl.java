/*
 * Concrete binding for the selection list layout. It copies the EventModel's title, description,
 * subtitle and the value holder's enabled flag onto the header views and the action button, and
 * routes clicks on the image and the button back to the model. setModel and value-holder changes
 * set dirty bits and request a rebind; executeBindings takes and clears those bits under the lock
 * and updates only the views each bit covers.
 */
package app;

import o.ActionView;
import o.ActionButton;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SelectionListBindingImpl extends SelectionListBinding implements ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener firstClickListener;
    private long dirtyFlags = -1;
    private final ActionView titleView;
    private final Transition subtitleView;
    private final View.OnClickListener secondClickListener;

    static {
        // Views found by id go to slots 6 to 9; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }

    public SelectionListBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private SelectionListBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[4], (FooterView) objArr[9], (LinearLayout) objArr[6], (androidx.recyclerview.widget.RecyclerView) objArr[8], (SearchView) objArr[7], (ActionButton) objArr[5], (Transition) objArr[3], (ImageView) objArr[2]);
        this.rootView.setTag(null);
        this.titleView = (ActionView) objArr[0];
        this.titleView.setTag(null);
        this.subtitleView = (Transition) objArr[1];
        this.subtitleView.setTag(null);
        this.mode.setTag(null);
        this.transition.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click ids 1 and 2 let onClick tell the image view apart from the action button, as they
        // are attached in executeBindings.
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        synchronized (this) {
            // Bit 4 requests the initial bind, which is also the only pass that attaches the click
            // listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (20 != i) {
            return false;
        }
        setModel((EventModel) obj);
        return true;
    }

    @Override
    public final void setModel(EventModel eventModel) {
        this.model = eventModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read text, visibility and enabled state from the new
            // model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only observable slot 0, the value holder, is tracked; the result tells the base class
        // whether a rebind is needed.
        if (i != 0) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        if (setFlag(i2)) {
            z = true;
        }
        return z;
    }

    private boolean setFlag(int i) {
        // Only property id 0 marks the holder dirty; any other property id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Dirty bits: 1 = value holder changed, 2 = model changed, 4 = initial bind.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared together under the lock, so bits set while views are
            // updating trigger another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        EventModel eventModel = this.model;
        ValueHolder valueHolder = null;
        boolean enabled = false;
        boolean hasTitle = false;
        String title = null;
        String description = null;
        String subtitle = null;
        // Mask 7 means any bit is pending and mask 6 means a model change or the initial bind.
        // After setModel alone, j is 2, so text, visibility and enabled state update but the
        // listeners are not reattached. A holder change alone (j is 1) updates only the enabled
        // state.
        if ((7 & j) != 0) {
            if ((j & 6) != 0) {
                if (eventModel != null) {
                    title = eventModel.title;
                    description = eventModel.description;
                    subtitle = eventModel.subtitle;
                }
                // A null model leaves the title null, so false is passed to the visibility calls
                // for the root and title views.
                hasTitle = title != null;
            }
            if (eventModel != null) {
                valueHolder = eventModel.valueHolder;
            }
            RemoteActionCompatParcelizer(valueHolder);
            if (valueHolder != null) {
                enabled = valueHolder.enabled;
            }
        }
        if ((j & 6) != 0) {
            ViewStyler.setVisible(this.rootView, hasTitle);
            TextBinder.setText(this.subtitleView, subtitle);
            TextBinder.setText(this.mode, description);
            TextBinder.setText(this.transition, title);
            ViewStyler.setVisible(this.transition, hasTitle);
        }
        if ((7 & j) != 0) {
            this.mode.setEnabled(enabled);
        }
        // The listeners are final and never replaced, so they are attached only on the initial
        // bind.
        if ((j & 4) != 0) {
            this.mode.setOnClickListener(this.secondClickListener);
            this.imageView.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onClick(int i) {
        // Id 1 comes from the image view and only refreshes the model; id 2 comes from the action
        // button; other ids and a null model do nothing.
        if (i != 1) {
            if (i == 2) {
                EventModel eventModel = this.model;
                if (eventModel != null) {
                    Iterator it = ((Iterable) ((ModelWrapper) eventModel.lazyModel.getValue()).entries).iterator();
                    // First checked scan activity, if any
                    ScanResult selected = null;
                    while (it.hasNext()) {
                        ScanResult scanResult = (ScanResult) it.next();
                        if (scanResult instanceof ScanActivity && ((ScanActivity) scanResult).checked) {
                            selected = scanResult;
                            break;
                        }
                    }
                    if (selected != null) {
                        Function1 onSelected = eventModel.onSelected;
                        if (onSelected != null) {
                            onSelected.invoke(selected);
                        }
                    }
                    // The model is refreshed whether or not a checked scan activity was found or a
                    // callback was set.
                    eventModel.refresh();
                }
            }
        } else {
            BaseViewModel baseViewModel = this.model;
            if (baseViewModel != null) {
                baseViewModel.refresh();
            }
        }
    }
}
