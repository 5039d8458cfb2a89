package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import common.ScrollContainer;

/**
 * Binding of the language selection layout: a scrolling root with the title, an image, the group
 * of language options, a confirm button, a frame and a bottom space; the item bound to it is told
 * of the button's clicks.
 */
public abstract class CrashlyticsBackgroundWorker2 extends ViewDataBinding {
    public final JsonManagedReference container;
    public final ImageView image;
    public final RadioGroup selectLanguage;
    public final Space spaceBottom;
    public final LayoutContainer title;
    /** The scrolling root. */
    protected final ScrollContainer mboundView1;
    /** The confirm button: its clicks go to the bound item. */
    protected final DetectionMode mboundView2;

    protected ItemViewModel mItem;

    protected CrashlyticsBackgroundWorker2(Object bindingComponent, View root, JsonManagedReference container,
            ImageView image, ScrollContainer scrollContainer, RadioGroup selectLanguage, DetectionMode confirmButton,
            Space spaceBottom, LayoutContainer title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.mboundView1 = scrollContainer;
        this.selectLanguage = selectLanguage;
        this.mboundView2 = confirmButton;
        this.spaceBottom = spaceBottom;
        this.title = title;
    }

    public abstract void bindItem(ItemViewModel item);

    /** Binds an inflated fragment_language_settings_new layout (the fragment base looks bind(View) up by name). */
    public static LanguageSelectionBinding bind(View view) {
        return new LanguageSelectionBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
