/*
 * Serves as the abstract base binding for two layouts. Each constructor fills one set of view
 * fields and leaves the other set null, so callers must know which layout they hold. The model
 * fields are protected and set through the abstract setters. inflate inflates one fixed layout
 * resource and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    private RowLayout desc;
    protected SettingsModel orientation;
    public final DocumentView document;
    public final LayoutContainer reference;
    public final LinearLayout layout;
    public final TextLabel transitioning;
    public final ImageView imageView;
    public final ScreenLayout mRootLayout;
    public final View mDivider;
    public final AppTextView mList;
    public final ContainerLayout mToolbar;
    private Space mSpace;
    protected SettingsViewModel mViewModel;

    protected SettingsBinding(Object obj, View view, DocumentView documentDetectionView, LayoutContainer callToActionButton, LinearLayout linearLayout, RowLayout linearLayout2, TextLabel materialEditText, ImageView imageView2) {
        // The third ViewDataBinding argument is the count of local observable fields, here 0.
        super(obj, view, 0);
        this.document = documentDetectionView;
        this.reference = callToActionButton;
        this.layout = linearLayout;
        this.desc = linearLayout2;
        this.transitioning = materialEditText;
        this.imageView = imageView2;
        // Fields that belong to the other layout stay null.
        this.mRootLayout = null;
        this.mDivider = null;
        this.mList = null;
        this.mToolbar = null;
    }

    /**
     * This constructor also sets mSpace and leaves desc null; the first constructor sets desc and
     * leaves mSpace null.
     */
    protected SettingsBinding(Object localGEP0, View root0, ScreenLayout clRootLayout, View cardDivider, AppTextView rvPhotoNamesList, ContainerLayout tabMainToolbar, Space tabSpace) {
        super(localGEP0, root0, 0);
        this.document = null;
        this.reference = null;
        this.layout = null;
        this.transitioning = null;
        this.imageView = null;
        this.mRootLayout = clRootLayout;
        this.mDivider = cardDivider;
        this.mList = rvPhotoNamesList;
        this.mToolbar = tabMainToolbar;
        this.mSpace = tabSpace;
    }

    /**
     * Inflates with attachToParent false, so the caller must add the returned root to its parent
     * itself. BindingInflater.getDefaultComponent() runs first.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        BindingInflater.getDefaultComponent();
        // The cast throws ClassCastException if the layout's generated binding is not a
        // SettingsBinding.
        return (SettingsBinding) inflateInternal(inflater, 2131558619, root, false, null);
    }

    /**
     * Takes the SettingsViewModel type that getViewModel returns; setViewModel takes a
     * SettingsModel, the type of the orientation field.
     */
    public abstract void setItem(SettingsViewModel viewModel);

    public final SettingsViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(SettingsModel viewModel);
}
