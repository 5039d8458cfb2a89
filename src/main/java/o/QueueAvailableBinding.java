/*
 * Data binding for a card with two label views and two value views. setVariable takes variable id
 * 11 as the CardViewModel, and read copies the model item's labels, values and the model's
 * elevation into the views. A click on the card passes the item's action to the model's handler.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class QueueAvailableBinding extends CardBinding implements ClickCallback.Listener {
    /**
     * Bit 1 marks a new view model and bit 2 the first bind, which also attaches the click
     * listener. The value -1 sets every bit until the constructor narrows it.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener callback;

    public QueueAvailableBinding(getCurrentName component, View view) {
        // mapBindings collects 5 views from the layout. Slots 0 to 4 are then cast to the card and
        // the four text views.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private QueueAvailableBinding(getCurrentName component, View view, Object[] objArr) {

        super(component, view, (FormattedTextView) objArr[1], (FormattedTextView) objArr[4], (LabelTextView) objArr[2],
                (LabelTextView) objArr[3], (ItemCardView) objArr[0]);
        this.primaryLabelView.setTag(null);
        this.secondaryLabelView.setTag(null);
        this.secondaryValueView.setTag(null);
        this.primaryValueView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onCallbackClick as sourceId; it is not checked there because the card
        // is the only clickable view.
        this.callback = new ClickCallback(this, 1);
        synchronized (this) {
            // Flag 2 alone still passes the (flags & 3) test in read. So the first pass binds the
            // texts, which are null if no model is set yet, and attaches the click listener.
            this.dirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11 is handled; any other id returns false, telling the caller it was
        // not consumed.
        if (11 != variableId) {
            return false;
        }
        this.viewModel = (CardViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        write(11);
        super.MediaBrowserCompatSearchResultReceiver();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void read() {
        CardItem item;
        LabelText primaryLabel = null;
        LabelText secondaryLabel = null;
        ValueText primaryValue = null;
        ValueText secondaryValue = null;
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updated marks the binding dirty again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel model = this.viewModel;
        float elevation = 0.0f;
        // With flags 1 (new model) or 2 (first bind), values are read. A null model or null item
        // leaves all four texts null and the elevation at 0.
        if ((flags & 3) != 0) {
            if (model != null) {
                item = model.item;
                elevation = model.elevation;
            } else {
                item = null;
            }
            if (item != null) {
                primaryLabel = item.primaryLabel;
                primaryValue = item.primaryValue;
                secondaryLabel = item.secondaryLabel;
                secondaryValue = item.secondaryValue;
            }
        }
        if ((flags & 3) != 0) {
            BindingAdapters.bindVisibility(this.primaryLabelView, primaryLabel, null, null, null);
            BindingAdapters.bindVisibility(this.secondaryLabelView, secondaryLabel, null, null, null);
            BindingAdapters.bindText(this.secondaryValueView, secondaryValue);
            BindingAdapters.bindText(this.primaryValueView, primaryValue);
            if (ViewDataBinding.IconCompatParcelizer_3 >= 21) {
                this.cardView.setElevation(elevation);
            }
        }
        // The listener is attached only on the first bind, since the same callback object reads
        // the current model on every click.
        if ((flags & 2) != 0) {
            this.cardView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        CardViewModel model = this.viewModel;
        // Each step is null-checked, so a click that comes before a model, item or action is
        // present does nothing.
        if (model != null) {
            CardItem item = model.item;
            if (item != null) {
                CardAction action = item.action;
                if (action != null) {
                    model.actionHandler.handle(action);
                }
            }
        }
    }
}
