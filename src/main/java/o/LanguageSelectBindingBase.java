/*
 * Holds the views of the language-selection layout and the current view model for its binding
 * subclass. The subclass supplies the views from its bindings array and implements setViewModel.
 * Only the header layout, the radio group and the action button are public; the other views are
 * kept private.
 */
package o;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectBindingBase extends ViewDataBinding {
    private ContainerView container;
    public final ScreenLayout headerLayout;
    public final RadioGroup languageGroup;
    public final ActionButton detailView;
    private Space spaceBottom;
    protected LanguageSelectViewModel mViewModel;
    private AppTextView titleView;

    public abstract void setViewModel(LanguageSelectViewModel viewModel);

    protected LanguageSelectBindingBase(Object bindingComponent, View root, ContainerView container, ScreenLayout headerLayout, RadioGroup languageGroup, ActionButton detailView, Space spaceBottom, AppTextView titleView) {
        // Zero observable local fields, which matches the subclass's onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.headerLayout = headerLayout;
        this.languageGroup = languageGroup;
        this.detailView = detailView;
        this.spaceBottom = spaceBottom;
        this.titleView = titleView;
    }
}
