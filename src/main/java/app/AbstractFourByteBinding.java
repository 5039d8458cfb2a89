/*
 * Abstract data-binding base that stores the views of one layout as fields and leaves bindData,
 * which takes a BindingViewModel, to subclasses. The constructor passes 0 to ViewDataBinding as
 * the count of observed local fields. It then stores each supplied view. reference stays private
 * and has no accessor here.
 */
package app;

import o.DescriptionView;
import o.ContainerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourByteBinding extends ViewDataBinding {
    protected BindingViewModel serializeUserData;
    public final ItemView transitioning;
    public final ItemView transitioning1;
    public final ItemView transitioning2;
    public final HeaderView inches;
    public final ContainerView mode;
    public final DescriptionView desc;
    private SecondaryView reference;

    public abstract void bindData(BindingViewModel viewModel);

    /**
     * Arguments and fields are in different orders: the first ItemView goes to transitioning, and
     * the last two go to transitioning1 and transitioning2.
     */
    protected AbstractFourByteBinding(Object obj, View view, ItemView itemView, HeaderView headerView, ContainerView containerView, SecondaryView secondaryView, DescriptionView descriptionView, ItemView itemView1, ItemView itemView2) {
        super(obj, view, 0);
        this.transitioning = itemView;
        this.inches = headerView;
        this.mode = containerView;
        this.reference = secondaryView;
        this.desc = descriptionView;
        this.transitioning1 = itemView1;
        this.transitioning2 = itemView2;
    }
}
