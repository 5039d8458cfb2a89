package o;

import android.view.ViewGroup;

public interface TabViewFactory extends ViewFactory {
    @Override
    TabView createTabView(TabItem item, TabStyle style, ViewGroup parent);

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
