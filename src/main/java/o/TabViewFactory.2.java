package o;

import android.view.ViewGroup;

/**
 * Factory for {@link TabView} instances.
 */
public interface TabViewFactory
{
    /**
     * Creates a new instance of {@link TabView}
     *
     * @param type type of the content being created
     * @param listener listener passed to the created view
     * @param root view group given to the factory
     * @return the created view
     */
    public TabView createTabView(TabContentType type, TabViewListener listener, ViewGroup root);
}
