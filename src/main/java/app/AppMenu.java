package app;

import android.view.Menu;

/**
 * The app's menu type: a plain Menu; AppSubMenu joins it with SubMenu.
 */
public interface AppMenu extends Menu {
}
