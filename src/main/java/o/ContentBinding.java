/*
 * Abstract data-binding class covering several layouts. Each of the four constructors fills one
 * group of view fields and sets every other field to null. Which fields a caller may read
 * therefore depends on the constructor the subclass chose, and a field from another group reads as
 * null. The 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout frame;
    public final AppTextView label;
    public final JsonFormatShape shape;
    public final LinearLayout layout;
    public final View contentView;
    public final IncludedBinding footer;
    public final IncludedBinding header;
    public final PopupBinding popup;
    public final ResultBinding result;
    /**
     * The root content layout, for a binding whose layout is that one view (ViewDataBindingHolder).
     */
    public final ContentLayout content;

    /**
     * Group for a layout with a container, a frame and a label.
     */
    protected ContentBinding(Object bindingComponent, View root, LinearLayout container, FrameLayout frame, AppTextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.frame = frame;
        this.label = label;
        this.shape = null;
        this.layout = null;
        this.header = null;
        this.popup = null;
        this.footer = null;
        this.contentView = null;
        this.result = null;
        this.content = null;
    }

    /**
     * Group holding a JsonFormatShape and a LinearLayout, stored in shape and layout.
     */
    protected ContentBinding(Object obj, View view, JsonFormatShape jsonFormatShape, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = null;
        this.frame = null;
        this.label = null;
        this.shape = jsonFormatShape;
        this.layout = linearLayout;
        this.header = null;
        this.popup = null;
        this.footer = null;
        this.contentView = null;
        this.result = null;
        this.content = null;
    }

    /**
     * Group built from included bindings: header and footer, plus the popup, the result and a
     * plain content view.
     */
    protected ContentBinding(Object obj, View view, IncludedBinding header, PopupBinding popup, IncludedBinding footer, View contentView, ResultBinding result) {
        super(obj, view, 0);
        this.container = null;
        this.frame = null;
        this.label = null;
        this.shape = null;
        this.layout = null;
        this.header = header;
        this.popup = popup;
        this.footer = footer;
        this.contentView = contentView;
        this.result = result;
        this.content = null;
    }

    /**
     * The only constructor that sets content; the other three leave it null.
     */
    protected ContentBinding(Object bindingComponent, View root, ContentLayout content) {
        super(bindingComponent, root, 0);
        this.container = null;
        this.frame = null;
        this.label = null;
        this.shape = null;
        this.layout = null;
        this.header = null;
        this.popup = null;
        this.footer = null;
        this.contentView = null;
        this.result = null;
        this.content = content;
    }
}
