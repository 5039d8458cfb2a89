package o;

import android.view.ViewGroup;

public interface TabViewFactory extends ViewFactory {
    @Override
    TabView createTabView(TabItem item, TabStyle style, ViewGroup parent);
}
