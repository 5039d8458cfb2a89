/*
 * Binds a layout's eight mapped views and routes the action button's clicks and the toggle's
 * checked changes to a WebContentHandler kept in the inherited file field. Construction marks the
 * listeners as pending and requests a rebind. executeBindings attaches both listeners once, while
 * setFile only swaps the handler that the callbacks read when they fire.
 */
package o;

import common.ScrollContainer;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class SequenceNumberBinding extends TimeBinding implements CheckedChangeCallback.Listener, ClickCallback.Listener {
    private static final SparseIntArray ID_MAP = new SparseIntArray();
    private final CompoundButton.OnCheckedChangeListener changeListener;
    private final View.OnClickListener clickListener;
    // Bit 0: handler changed; bit 1: listeners still to be attached.
    private long dirtyFlags;
    private final ContainerLayout rootLayout;

    static {
        ID_MAP.put(R.id.scrollView, 3);
        ID_MAP.put(R.id.title, 4);
        ID_MAP.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.webView, 5);
        ID_MAP.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.containerSwitch, 6);
        ID_MAP.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textTitle, 7);
    }

    public SequenceNumberBinding(getCurrentName component, View view) {
        // There are eight slots: ID_MAP fills slots 3 to 7 by view id, and slots 0 to 2 (root
        // layout, toggle and action button) come from the layout's binding tags.
        this(component, view, mapBindings(component, view, 8, null, ID_MAP));
    }

    private SequenceNumberBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (ActionButton) bindings[2], (LinearLayout) bindings[6], (ScrollContainer) bindings[3], (ToggleSwitch) bindings[1], (LabelView) bindings[7], (LabelView) bindings[4], (WebView) bindings[5]);
        this.dirtyFlags = -1;
        this.mode.setTag(null);
        // Slot 0 is held here because TimeBinding has no field for it; its tag is cleared like
        // those of the other two tagged views.
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listener.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Callback ids 1 and 2 tell the two listeners apart, though the dispatch methods below
        // ignore the id because each listener type has a single target.
        this.changeListener = new CheckedChangeCallback(this, 1);
        this.clickListener = new ClickCallback(this, 2);
        synchronized (this) {
            // Bit 1 is set only here, so executeBindings attaches both listeners on its first pass
            // and never again.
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
        if (20 != i) {
            return false;
        }
        // Only variable id 20 is accepted, the same id setFile notifies; any other id returns
        // false.
        setFile((WebContentHandler) obj);
        return true;
    }

    @Override
    public final void setFile(WebContentHandler handler) {
        this.file = handler;
        synchronized (this) {
            // Flags change under the same lock executeBindings uses to read and clear them, so a
            // change made during a rebind is not lost.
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
        WebContentHandler handler = this.file;
        if ((j & 2) != 0) {
            this.mode.setOnClickListener(this.clickListener);
            this.listener.setOnCheckedChangeListener(this.changeListener);
        }
    }

    @Override
    public final void onCheckedChanged(int i, boolean z) {
        // Forwards the new checked state. The handler is looked up when the switch fires, so one
        // set after the listener was attached is used; with no handler the change is dropped.
        WebContentHandler handler = this.file;
        if (handler != null) {
            handler.onSwitchChanged(z);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        WebContentHandler handler = this.file;
        if (handler != null) {
            handler.onButtonClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int field) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
