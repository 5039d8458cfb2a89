package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the navigation layout: the frame that hosts the selected tab and the
 * bottom navigation bar; it observes no fields.
 */
public abstract class NavigationLayoutBinding extends ViewDataBinding {
    public final BottomNavigationBar bottomNavigation;
    public final NavigationContainer navigationContainer;

    protected NavigationLayoutBinding(Object bindingComponent, View root, BottomNavigationBar bottomNavigation,
            NavigationContainer navigationContainer) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.navigationContainer = navigationContainer;
    }
}
