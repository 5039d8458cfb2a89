/*
 * Joins the app's menu type and Android's SubMenu into one interface.
 */
package app;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {}
