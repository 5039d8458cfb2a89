package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * The toolbar view of the app's layouts: a toolbar, as its bindings name it.
 */
public class ToolbarView extends Toolbar {
    public ToolbarView(Context context) {
        super(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Providers of menu items; a change re-creates their items through a MenuRefresher. */
    final MenuHostHelper menuHostHelper = new MenuHostHelper(new Runnable() {
        @Override
        public void run() {
            post(new MenuRefresher(ToolbarView.this));
        }
    });

    /** The items that the providers added last time. */
    ArrayList<MenuItem> providedMenuItems = new ArrayList<>();

    /** The toolbar's menu view, once ensureMenu has found it. */
    ActionMenuView menuView;

    public void addMenuProvider(MenuProvider provider) {
        menuHostHelper.addMenuProvider(provider);
    }

    /** Makes the toolbar create its menu view, and keeps it. */
    void ensureMenu() {
        if (menuView != null) {
            return;
        }
        getMenu();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ActionMenuView) {
                menuView = (ActionMenuView) child;
                return;
            }
        }
    }

    /** The items the menu holds now. */
    ArrayList<MenuItem> getCurrentMenuItems() {
        ArrayList<MenuItem> items = new ArrayList<>();
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        return items;
    }
}
