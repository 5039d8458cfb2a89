package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final ScreenLayout mRootLayout;
    public final View mDivider;
    public final AppTextView mList;
    public final ContainerLayout mToolbar;
    private Space mSpace;
    protected SettingsViewModel mViewModel;

    protected SettingsBinding(Object localGEP0, View root0, ScreenLayout clRootLayout, View cardDivider, AppTextView rvPhotoNamesList, ContainerLayout tabMainToolbar, Space tabSpace) {
        super(localGEP0, root0, 0);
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
        return (SettingsBinding) inflateInternal(inflater, 2131558619, root, false, null);
    }

    public abstract void setItem(SettingsViewModel viewModel);

    /**
     * Returns mViewModel, which stays null until a subclass stores one.
     */
    public final SettingsViewModel getViewModel() {
        return this.mViewModel;
    }
}
