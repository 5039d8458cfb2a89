/*
 * Operations a window-level action bar needs from a toolbar: window callback and title, icon and
 * logo checks, overflow menu, action view collapse, navigation mode and menu setup.
 */
package o;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarController {
  void setWindowCallback(Window.Callback callback);
  
  void setWindowTitle(CharSequence title);
  
  boolean hasIcon();
  
  boolean hasLogo();
  
  boolean canShowOverflowMenu();
  
  boolean showOverflowMenu();
  
  boolean hasExpandedActionView();
  
  void collapseActionView();
  
  void setNavigationMode(int mode);
  
  void setMenu(Menu menu, MenuPresenter.Callback callback);
  
  void setMenuPrepared();
}
