/*
 * Data-binding base class that keeps final references to the views of a layout with an app bar, a
 * coordinator layout, a pager, a toolbar, an image and custom content views, plus the view model
 * bound to them. The constructor only stores the views it is given. Subclasses supply
 * setViewModel, which is the only declared way to change the protected viewModel.
 */
package app;

import o.CustomImageView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final FrameLayout frameLayout;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  public final CustomLayout customLayout;
  public final CustomImageView imageView;
  public final ViewPager2 viewPager;
  public final NestedView nestedView;
  public final CustomToolbar toolbar;
  public final ContentView contentView;
  /**
   * Protected so a concrete binding can read it while binding; it starts null until setViewModel
   * is called.
   */
  protected FrameViewModel viewModel;

  protected FrameLayoutBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, FrameLayout frameLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, CustomLayout customLayout,
      CustomImageView imageView, ViewPager2 viewPager, NestedView nestedView, CustomToolbar toolbar,
      ContentView contentView) {
    // The 0 is the count of observable local fields passed to ViewDataBinding, so this base
    // registers none.
    super(bindingComponent, view, 0);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.customLayout = customLayout;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.nestedView = nestedView;
    this.toolbar = toolbar;
    this.contentView = contentView;
  }

  public abstract void setViewModel(FrameViewModel viewModel);
}
