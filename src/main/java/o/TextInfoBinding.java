/*
 * Shows a single text line from a detail entry. setInfo, or setVariable with id 12, stores the
 * entry, sets dirty bit 1 and calls MediaBrowserCompatSearchResultReceiver; the constructor sets
 * bit 2 for the first pass. read takes and clears the flags. When either bit was set, it writes
 * the entry's text into the value view, or null when no entry is set.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class TextInfoBinding extends TextInfoBindingBase {
    private final LinearLayout container;
    private long mDirtyFlags;
    private final AppTextView valueView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TextInfoBinding(getCurrentName bindingComponent, View root) {
        // Two slots and no id map: the container at index 0 and the value view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextInfoBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueView = (AppTextView) bindings[1];
        this.valueView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.TextInfoBindingBase
    public final void setInfo(DetailItems.Entry.TextLine info) {
        this.info = info;
        synchronized (this) {
            // OR keeps the constructor's bit 2 pending if read has not yet run.
            this.mDirtyFlags |= 1;
        }
        write(12);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (12 != variableId) {
            return false;
        }
        setInfo((DetailItems.Entry.TextLine) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailItems.Entry.TextLine textLine = this.info;
        // For example, flags 1 after setInfo give 1 and the text is rewritten, while flags 0 skip
        // the update.
        long changed = dirtyFlags & 3;
        // A null entry still writes null to the view, because the update below depends only on
        // changed.
        if (changed == 0 || textLine == null) {
            text = null;
        } else {
            text = textLine.text;
        }
        if (changed != 0) {
            TextBindings.setText(this.valueView, text);
        }
    }
}
