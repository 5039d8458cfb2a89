package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a card item with two labelled values: the card, its labels and values,
 * and the view model behind them. (app.CardBinding is another card layout's.)
 */
public abstract class CardBinding extends ViewDataBinding {
    public final FormattedTextView primaryValueView;
    public final FormattedTextView secondaryValueView;
    public final LabelTextView primaryLabelView;
    public final LabelTextView secondaryLabelView;
    public final ItemCardView cardView;
    protected CardViewModel viewModel;

    protected CardBinding(Object bindingComponent, View root, FormattedTextView primaryValueView,
            FormattedTextView secondaryValueView, LabelTextView primaryLabelView, LabelTextView secondaryLabelView,
            ItemCardView cardView) {
        super(bindingComponent, root, 0);
        this.primaryValueView = primaryValueView;
        this.secondaryValueView = secondaryValueView;
        this.primaryLabelView = primaryLabelView;
        this.secondaryLabelView = secondaryLabelView;
        this.cardView = cardView;
    }
}
