/*
 * Abstract data-binding base that holds the views of one layout, handed in by a subclass
 * constructor, plus a protected item that subclasses fill through setItem. The super call passes 0
 * as the local field count, so the base class watches no observable fields for it. Parameter names
 * do not match the fields they fill: linearLayout2 goes to label and relativeLayout3 goes to
 * footer, so keep the argument order exactly when calling it.
 */
package o;

import common.ScrollContainer;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    private NestedLayout inclusion;
    public final ImageView icon;
    public final LayoutContainer caption;
    public final LayoutContainer footer;
    private JsonFormatShape shape;
    protected ItemViewModel item;
    public final DetectionMode mode;
    public final ScrollContainer desc;
    public final LayoutContainer hint;
    public final LayoutContainer label;
    public final LayoutContainer subtitle;

    /**
     * Subclasses store the model here; the constructor never sets item.
     */
    public abstract void setItem(ItemViewModel item);

    protected ImageBaseBinding(Object obj, View view, NestedLayout linearLayout, LayoutContainer linearLayout2, LayoutContainer linearLayout3, LayoutContainer linearLayout4, ImageView imageView, JsonFormatShape relativeLayout, DetectionMode progressBar, ScrollContainer hRScroller, LayoutContainer relativeLayout2, LayoutContainer relativeLayout3) {
        super(obj, view, 0);
        this.inclusion = linearLayout;
        this.label = linearLayout2;
        this.subtitle = linearLayout3;
        this.caption = linearLayout4;
        this.icon = imageView;
        this.shape = relativeLayout;
        this.mode = progressBar;
        this.desc = hRScroller;
        this.hint = relativeLayout2;
        this.footer = relativeLayout3;
    }
}
