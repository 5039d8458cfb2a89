/*
 * Holds the view references for a screen layout with an app bar, a coordinator layout, a linear
 * layout, two frame layouts and a ContentSection. The static inflate method creates the binding
 * from a layout resource without attaching it to the parent. A ScreenViewModel is supplied through
 * setDataModel, which subclasses implement.
 */
package app;

import o.BindingInflater;
import o.ScreenViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    public final ContentSection dataContainer;
    /**
     * Holds the model handed to setDataModel.
     */
    protected ScreenViewModel dataModel;

    protected CoordinatorScreenBinding(Object obj, View view, AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ContentSection contentSection) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.dataContainer = contentSection;
    }

    public static CoordinatorScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // The false keeps the inflated root detached from viewGroup, and null passes no binding
        // component.
        return (CoordinatorScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558565, viewGroup, false, null);
    }

    public abstract void setDataModel(ScreenViewModel model);
}
