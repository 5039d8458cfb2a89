/*
 * Abstract data-binding class for a list item. It stores an icon, an action icon and three text
 * views that a generated subclass passes in. mModel is protected and is set through setModel,
 * which subclasses implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final AppTextView optionTitleText;
    public final ImageView actionIcon;
    public final AppTextView descriptionText;
    protected ListItemModel mModel;
    public final AppTextView titleText;

    protected ListItemBinding(Object bindingComponent, View root, ImageView icon, AppTextView titleText,
                              AppTextView optionTitleText, ImageView actionIcon, AppTextView descriptionText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.optionTitleText = optionTitleText;
        this.actionIcon = actionIcon;
        this.descriptionText = descriptionText;
    }

    public abstract void setModel(ListItemModel model);
}
