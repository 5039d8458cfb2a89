/*
 * Binds a layout's seven mapped views and routes the action button's clicks to a SetupCodeHandler.
 * The constructor maps the views, clears their binding tags and requests a rebind. executeBindings
 * then attaches the click listener once, while setHandler only swaps the handler that
 * onCallbackClick reads when a click arrives.
 */
package o;

import app.InputField;
import common.ScrollContainer;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PidBinding extends SetupCodeBinding implements ClickCallback.Listener {
    private static final SparseIntArray ID_MAP = new SparseIntArray();
    private final View.OnClickListener clickListener;
    // Bit 0: handler changed; bit 1: listeners still to be attached.
    private long dirtyFlags;

    static {
        ID_MAP.put(R.id.rootView, 2);
        ID_MAP.put(com.microblink.library.R.id.title, 3);
        ID_MAP.put(R.id.smsSentText, 4);
        ID_MAP.put(R.id.cpCodeText, 5);
        ID_MAP.put(R.id.inputSetupCode, 6);
    }

    public PidBinding(getCurrentName component, View view) {
        // There are seven slots: ID_MAP fills slots 2 to 6 by view id, and slots 0 and 1 are not
        // in ID_MAP, so they come from the layout's binding tags.
        this(component, view, mapBindings(component, view, 7, null, ID_MAP));
    }

    private PidBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (LabelView) bindings[5], (InputField) bindings[6], (ActionButton) bindings[1], (ContainerLayout) bindings[2], (ScrollContainer) bindings[0], (LabelView) bindings[4], (LabelView) bindings[3]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.contentRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Only bit 1 is left set, so the first executeBindings attaches the click listener;
            // nothing else sets this bit, so it is attached once.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20, the same id setHandler notifies, is accepted; any other id returns
        // false.
        if (20 != i) {
            return false;
        }
        setHandler((SetupCodeHandler) obj);
        return true;
    }

    @Override
    public final void setHandler(SetupCodeHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0 is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a rebind is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SetupCodeHandler handler = this.handler;
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // The handler is looked up at click time, so one set after the listener was attached still
        // receives clicks; with no handler the click is dropped.
        SetupCodeHandler handler = this.handler;
        if (handler != null) {
            handler.onButtonClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int field) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
