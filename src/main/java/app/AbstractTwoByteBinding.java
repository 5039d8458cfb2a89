/*
 * Abstract data-binding base that receives a PopupView, three ItemViews, a ContainerView and a
 * DescriptionView through its constructor and leaves bindData to subclasses. Only mode and desc
 * are public; the popup and item views are private and have no accessor here. The protected
 * serializeUserData field is left for subclasses to use.
 */
package app;

import o.PopupView;

import o.DescriptionView;
import o.ContainerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoByteBinding extends ViewDataBinding {
    private PopupView callback;
    public final ContainerView mode;
    protected BindingViewModel serializeUserData;
    public final DescriptionView desc;
    private ItemView transitioning;
    private ItemView transitioning1;
    private ItemView transitioning2;

    public abstract void bindData(BindingViewModel viewModel);

    /**
     * Zero is passed to ViewDataBinding as the count of observed local fields.
     */
    protected AbstractTwoByteBinding(Object obj, View view, PopupView popupView, ItemView itemView, ItemView itemView1, ContainerView containerView, DescriptionView descriptionView, ItemView itemView2) {
        super(obj, view, 0);
        this.callback = popupView;
        this.transitioning = itemView;
        this.transitioning1 = itemView1;
        this.mode = containerView;
        this.desc = descriptionView;
        this.transitioning2 = itemView2;
    }
}
