/*
 * Abstract data-binding base that holds the image, root layout, content layout and stub binding of
 * a collapsible payment group, plus a presenter field for subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter;

public abstract class GroupCollapsiblePaymentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    /**
     * Protected and never assigned here, so it stays null until a subclass sets it.
     */
    protected AEGroupCollapsiblePaymentPresenter state;
    public final StubBinding stub;

    protected GroupCollapsiblePaymentBinding(Object obj, View view, ImageView imageView, LinearLayout rootLayout, LinearLayout contentLayout, StubBinding stub) {
        // The 1 is ViewDataBinding's count of local observable fields, so one slot is reserved for
        // change tracking.
        super(obj, view, 1);
        this.imageView = imageView;
        this.root = rootLayout;
        this.contentLayout = contentLayout;
        this.stub = stub;
    }
}
