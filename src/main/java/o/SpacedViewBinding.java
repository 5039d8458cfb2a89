/*
 * Abstract data-binding base holding the views of a layout with top and bottom spacers, supplied
 * by a subclass constructor, and a protected state that subclasses set through setState. The super
 * call passes 0 local fields, so no observable fields are watched here. The views arrive in
 * argument order: space fills topSpace and space2 fills bottomSpace, and the constructor leaves
 * state unset.
 */
package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpacedViewBinding extends ViewDataBinding {
    private Space bottomSpace;
    public final LayoutContainer body;
    public final LayoutContainer footer;
    public final JsonManagedReference reference;
    protected SpacedViewState state;
    private Space topSpace;
    public final DetectionMode mode;
    public final ListItemView sizeInfo;
    public final LayoutContainer title;

    public abstract void setState(SpacedViewState state);

    protected SpacedViewBinding(Object obj, View view, LayoutContainer linearLayout, ListItemView listItem, DetectionMode progressBar, JsonManagedReference imageView, Space space, Space space2, LayoutContainer linearLayout2, LayoutContainer linearLayout3) {
        super(obj, view, 0);
        this.title = linearLayout;
        this.sizeInfo = listItem;
        this.mode = progressBar;
        this.reference = imageView;
        this.topSpace = space;
        this.bottomSpace = space2;
        this.footer = linearLayout2;
        this.body = linearLayout3;
    }
}
