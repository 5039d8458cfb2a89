/*
 * Data binding for a single label that shows a model's text, colours it from the model's colour
 * string or a fallback colour resource, and passes the model's image source to a visibility
 * adapter. Setting the model sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and pushes the values into the label.
 */
package o;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsController extends BindingBase {
    /**
     * Bit 1 means the model changed and bit 2 is set by the constructor for the first bind. Bits 4
     * and 8 are set only in the local copy, to record whether a colour string was present.
     */
    private long dirtyFlags;
    private final LabelView label;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean textColorNotNull;
        int textColor;
        // Because the flags are read and cleared together under the lock, a change made during the
        // bind sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String strColor = null;
        String text = null;
        ImageSource imageSource = null;
        int colorInt = 0;
        if ((dirtyFlags & 3) != 0) {
            SettingsModel model = this.model;
            // A null model leaves text, colour and image source null, so the label gets the
            // fallback colour.
            if (model != null) {
                String strText = model.text;
                String strColor2 = model.color;
                ImageSource imageStatus = model.imageSource;
                strColor = strColor2;
                text = strText;
                imageSource = imageStatus;
            }
            textColorNotNull = strColor != null;
            if ((dirtyFlags & 3) != 0) {
                if (textColorNotNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            textColorNotNull = false;
        }
        if ((dirtyFlags & 8) != 0) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for a string it cannot parse, which would end this bind.
            colorInt = Color.parseColor(strColor);
        }
        if ((dirtyFlags & 3) != 0) {
            if (!textColorNotNull) {
                int colorFallbackPrimary = 2131099724;
                // Context.getColor exists from API 23; older releases read the same resource
                // through Resources.
                if (Build.VERSION.SDK_INT >= 23) {
                    textColor = this.label.getContext().getColor(colorFallbackPrimary);
                } else {
                    LabelView labelView = this.label;
                    textColor = labelView.getResources().getColor(colorFallbackPrimary);
                }
            } else {
                textColor = colorInt;
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextBinder.bindText(this.label, text);
            this.label.setTextColor(textColor);
            // 8388611 is Gravity.START
            LabelBindingAdapter.bindVisibility(this.label, imageSource, null, 8388611, null);
        }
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

    public SettingsController(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    /**
     * The flags start with every bit set, then are narrowed to bit 2 so that the first
     * executeBindings runs the full bind.
     */
    private SettingsController(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // Slot 0 of the mapped views is the root, which is the label itself.
        this.label = (LabelView) objArr[0];
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false.
        if (2 != variableId) {
            return false;
        }
        setModel((SettingsModel) variable);
        return true;
    }

    @Override
    public final void setModel(SettingsModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // This is the same property id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
