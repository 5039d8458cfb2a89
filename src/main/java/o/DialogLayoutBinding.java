/*
 * Abstract data binding for a dialog layout that stores the view references passed in by a
 * subclass and leaves setViewModel to that subclass. The constructor assigns every view once.
 * Title, mode, icon and container are public final, while the remaining references are private to
 * this class.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {

    protected DialogViewModel mViewModel;
    public final LabelTextView mTitle;

    protected DialogLayoutBinding(Object bindingComponent, View root, LabelTextView title,
                                  LabelTextView description, View spacer, View optionsContainer,
                                  ViewCallback callback, ViewMode mode, BoundRootView icon,
                                  ContainerView container, LabelTextView subtitle, LabelTextView footer) {
        // The 0 is passed to ViewDataBinding as its count of observed local fields, so this
        // binding registers none.
        super(bindingComponent, root, 0);
        this.mTitle = title;
        this.mDescription = description;
        this.mSpacer = spacer;
        this.mOptionsContainer = optionsContainer;
        this.mCallback = callback;
        this.mMode = mode;
        this.mIcon = icon;
        this.mContainer = container;
        this.mSubtitle = subtitle;
        this.mFooter = footer;
    }

    public abstract void setViewModel(DialogViewModel viewModel);

    private LabelTextView mDescription;
    private View mSpacer;
    private View mOptionsContainer;
    private ViewCallback mCallback;
    public final ViewMode mMode;
    public final BoundRootView mIcon;
    public final ContainerView mContainer;
    private LabelTextView mSubtitle;
    private LabelTextView mFooter;
}
