/*
 * Holds the views of a two-option layout for the data-binding library. The two option buttons, two
 * panels and header are public, and the container is private. A model and a dual-choice state are
 * kept for the concrete subclass that implements setModel and setState, and inflate builds an
 * instance from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DualOptionBinding extends ViewDataBinding {

    public final OptionView firstButton;

    public final PanelView firstPanel;

    protected ScreenStates.DualState state;

    public final OptionView secondButton;

    public final PanelView secondPanel;

    protected ScreenModels.Model model;

    private ContainerView root;

    public final HeaderView header;

    protected DualOptionBinding(Object obj, View view, OptionView optionView, OptionView optionView2, HeaderView headerView, PanelView panelView, ContainerView containerView, PanelView panelView2) {
        super(obj, view, 0);
        firstButton = optionView;
        secondButton = optionView2;
        header = headerView;
        firstPanel = panelView;
        root = containerView;
        secondPanel = panelView2;
    }

    public static DualOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // attachToParent is false, so the new view uses viewGroup's layout parameters but is not
        // added to it; the caller must attach it.
        return (DualOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558615, viewGroup, false, null);
    }

    public abstract void setModel(ScreenModels.Model model);

    public abstract void setState(ScreenStates.DualState dualState);
}
