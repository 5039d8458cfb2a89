package app;

import o.AppImageView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of the collapsing pager screen: the app bar with its collapsing toolbar, title bar,
 * header and image mask, the pager with its page indicator, and the content frame; the fragment
 * whose config it shows.
 */
public abstract class CollapsingPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout content;
    public final CoordinatorLayout rootLayout;
    public final HeaderView header;
    public final AppImageView imgMask;
    public final ViewPager2 pager;
    public final PagerIndicator pagerIndicator;
    public final TitleBar titleBar;
    public final CollapsingToolbar collapsingToolbar;
    protected PagerFragment fragment;

    protected CollapsingPagerBinding(Object bindingComponent, View root, AppBarLayout appBar, FrameLayout content,
            CoordinatorLayout rootLayout, HeaderView header, AppImageView imgMask, ViewPager2 pager,
            PagerIndicator pagerIndicator, TitleBar titleBar, CollapsingToolbar collapsingToolbar) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.content = content;
        this.rootLayout = rootLayout;
        this.header = header;
        this.imgMask = imgMask;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.titleBar = titleBar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public PagerFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(PagerFragment fragment);
}
