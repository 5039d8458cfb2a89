package o;

import android.view.ViewGroup;

/**
 * Creates the view of one tab from its item and style.
 */
public interface ViewFactory {
    Object createTabView(TabItem item, TabStyle style, ViewGroup parent);
}
