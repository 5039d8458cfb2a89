package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one contact row: its title and subtitle, the contact's image, its
 * placeholder and end icons, the image container, and the row and click handler it is bound to.
 */
public abstract class ContactItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageContact;
    public final ImageView imageContactEnd;
    public final LinearLayout imageContainerLayout;
    public final ImageView imagePlaceholder;
    protected ContactActions.ClickHandler clickHandler;
    protected ContactList.Item item;

    protected ContactItemBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
            ImageView imageContact, ImageView imageContactEnd, LinearLayout imageContainerLayout,
            ImageView imagePlaceholder) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageContact = imageContact;
        this.imageContactEnd = imageContactEnd;
        this.imageContainerLayout = imageContainerLayout;
        this.imagePlaceholder = imagePlaceholder;
    }

    public abstract void setClickHandler(ContactActions.ClickHandler handler);

    public abstract void setItem(ContactList.Item item);
}
