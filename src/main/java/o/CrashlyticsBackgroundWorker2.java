package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import common.ScrollContainer;

/**
 * Base of the binding of the newer language selection layout: a scrolling screen with a title and
 * image, the language group and a button, bound to an ItemViewModel; it observes no fields.
 */
public abstract class CrashlyticsBackgroundWorker2 extends ViewDataBinding {
    public final JsonManagedReference container;
    public final ImageView image;
    protected final ScrollContainer mboundView1;
    public final RadioGroup selectLanguage;
    protected final DetectionMode mboundView2;
    public final Space spaceBottom;
    public final LayoutContainer title;
    protected ItemViewModel mItem;

    protected CrashlyticsBackgroundWorker2(Object bindingComponent, View root, JsonManagedReference container,
            ImageView image, ScrollContainer scrollContainer, RadioGroup selectLanguage, DetectionMode button,
            Space spaceBottom, LayoutContainer title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.mboundView1 = scrollContainer;
        this.selectLanguage = selectLanguage;
        this.mboundView2 = button;
        this.spaceBottom = spaceBottom;
        this.title = title;
    }

    public abstract void bindItem(ItemViewModel item);
}
