package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding of a session layout: its info view (the root), a title, the number of
 * orders, the list of details and two buttons, bound to a SessionViewModel; it observes no fields.
 */
public abstract class SessionBinding extends ViewDataBinding {
    public final AppView secondaryButton;
    public final AppTextView primaryButton;
    public final RecyclerView listDetails;
    public final DescriptionView infoView;
    public final AppTextView textNumberOfOrders;
    public final AppTextView title;
    protected SessionViewModel mViewModel;

    protected SessionBinding(Object bindingComponent, View root, AppView secondaryButton, AppTextView primaryButton,
            RecyclerView listDetails, DescriptionView infoView, AppTextView textNumberOfOrders, AppTextView title) {
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.listDetails = listDetails;
        this.infoView = infoView;
        this.textNumberOfOrders = textNumberOfOrders;
        this.title = title;
    }

    public abstract void setViewModel(SessionViewModel viewModel);
}
