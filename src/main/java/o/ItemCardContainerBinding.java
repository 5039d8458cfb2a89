package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a clickable card row: the card, its container with title, image and
 * info, the row's root, and the item a click goes to. (o.ContainerBinding is another layout's.)
 */
public abstract class ItemCardContainerBinding extends ViewDataBinding {
    public final ItemCardLayout itemCard;
    public final ContainerLayout container;
    public final ImageView image;
    public final AppTextView info;
    public final RootLayout itemRoot;
    public final AppTextView title;
    protected ClickableItem item;

    protected ItemCardContainerBinding(Object bindingComponent, View root, ItemCardLayout itemCard,
            ContainerLayout container, ImageView image, AppTextView info, RootLayout itemRoot, AppTextView title) {
        super(bindingComponent, root, 0);
        this.itemCard = itemCard;
        this.container = container;
        this.image = image;
        this.info = info;
        this.itemRoot = itemRoot;
        this.title = title;
    }

    public abstract void setItem(ClickableItem item);
}
