/*
 * Shows one label and value pair in a layout with two text views. setData, or setVariable with id
 * 12, stores the entry, sets dirty bit 1 and calls MediaBrowserCompatSearchResultReceiver; the
 * constructor sets bit 2 for the first pass. read takes and clears the flags. When either bit was
 * set, it copies the entry's label and value into the two text views, passing null for both when
 * no entry is set.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ReceiverInfoBinding extends ReceiverInfoBindingBase {
    private final LinearLayout container;
    private long mDirtyFlags;
    private final AppTextView valueView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ReceiverInfoBinding(getCurrentName bindingComponent, View root) {
        // Three slots and no id map: slot 0 is the container, slot 1 the label and slot 2 the
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReceiverInfoBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueView = (AppTextView) bindings[2];
        this.valueView.setTag(null);
        this.labelView.setTag(null);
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

    @Override // o.ReceiverInfoBindingBase
    public final void setData(DetailItems.Entry.LabelValue receiverInfo) {
        this.data = receiverInfo;
        synchronized (this) {
            // OR keeps the constructor's bit 2, so data set before the first read gives flags 3.
            this.mDirtyFlags |= 1;
        }
        write(12);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, and the value is left unstored.
        if (12 != variableId) {
            return false;
        }
        setData((DetailItems.Entry.LabelValue) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        String label;
        String value;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailItems.Entry.LabelValue receiverInfo = this.data;
        // Masks both bits. Flags 2 from construction give 2, and flags 3 after an early setData
        // give 3; either non-zero result rewrites both texts.
        long changed = dirtyFlags & 3;
        // A null entry passes null for both label and value, and they are still written because
        // changed is non-zero.
        if (changed == 0 || receiverInfo == null) {
            label = null;
            value = null;
        } else {
            label = receiverInfo.label;
            value = receiverInfo.value;
        }
        // Zero means nothing changed, so the views are not touched.
        if (changed != 0) {
            TextBindings.setText(this.valueView, value);
            TextBindings.setText(this.labelView, label);
        }
    }
}
