/*
 * Abstract base for a sheet layout's data binding. It holds the progress, shortcut, two value and
 * four label views, plus the SheetViewModel that subclasses bind; inflate builds the concrete
 * binding from the layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SheetBinding extends ViewDataBinding {
    public final ProgressView progress;
    public final FormattedTextView secondValue;
    public final LabelTextView firstLabel;
    public final FormattedTextView firstValue;
    public final LabelTextView secondLabel;
    public final ShortcutView shortcut;
    protected SheetViewModel viewModel;
    public final LabelTextView fourthLabel;
    public final LabelTextView thirdLabel;

    protected SheetBinding(Object bindingComponent, View view, ProgressView progressView, ShortcutView shortcutView, FormattedTextView firstValueView, FormattedTextView secondValueView, LabelTextView firstLabelView, LabelTextView secondLabelView, LabelTextView thirdLabelView, LabelTextView fourthLabelView) {

        // The 0 is the local field count, so this binding observes no observable fields of its
        // own.
        super(bindingComponent, view, 0);
        this.progress = progressView;
        this.shortcut = shortcutView;
        this.firstValue = firstValueView;
        this.secondValue = secondValueView;
        this.firstLabel = firstLabelView;
        this.secondLabel = secondLabelView;
        this.thirdLabel = thirdLabelView;
        this.fourthLabel = fourthLabelView;
    }

    public static SheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The return value of getDefaultComponent is discarded, and inflateInternal below gets
        // null as the binding component. Passing false means the root is not attached to
        // viewGroup, so the caller must add it.
        BindingInflater.getDefaultComponent();
        // 2131558544 is the layout resource id of this binding
        return (SheetBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558544, viewGroup, false, null);
    }
}
