/*
 * Abstract data-binding base for a list item view, holding six child views and the ItemHandler
 * bound to them. Subclasses implement setData.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final DetectionMode actionView;
    public final RootContainer descriptionView;
    protected ItemHandler data;
    private JsonFormatShape imageHolder;
    private LabelView infoView;
    private LabelView subtitleView;
    private LabelView titleView;

    /**
     * Views are stored in argument order: image holder, info, action, description, subtitle,
     * title; the zero passed up means no observable fields are tracked.
     */
    protected ItemBindingBase(Object o, View view, JsonFormatShape referenceHolder, LabelView uniqueID, DetectionMode button, RootContainer description, LabelView pinWarn, LabelView title) {
        super(o, view, 0);
        this.imageHolder = referenceHolder;
        this.infoView = uniqueID;
        this.actionView = button;
        this.descriptionView = description;
        this.subtitleView = pinWarn;
        this.titleView = title;
    }

    public abstract void setData(ItemHandler data);
}
