/*
 * Data binding for a helper item view, exposing two image views, a content layout and two section
 * layouts as fields, with subclasses binding an AEHelperPresenter.ItemView through setItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;

public abstract class HelperItemBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ContentLayout content;
    protected AEHelperPresenter.ItemView item;
    public final SectionLayout firstSection;
    public final ImageView secondImage;
    public final SectionLayout secondSection;

    public abstract void setItem(AEHelperPresenter.ItemView item);

    /**
     * Inflates the fixed layout into viewGroup, attaches it, uses no binding component and casts
     * the result to this type.
     */
    public static HelperItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        return (HelperItemBinding) inflateInternal(layoutInflater, 2131558792, viewGroup, true, null);
    }

    protected HelperItemBinding(Object bindingComponent, View root, ImageView imageView, ContentLayout contentLayout, ImageView imageView2, SectionLayout sectionLayout, SectionLayout sectionLayout2) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.firstImage = imageView;
        this.content = contentLayout;
        this.secondImage = imageView2;
        this.firstSection = sectionLayout;
        this.secondSection = sectionLayout2;
    }
}
