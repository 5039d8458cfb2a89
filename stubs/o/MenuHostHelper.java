// Stand-in for androidx core's MenuHostHelper (core 1.7; the served core 1.6 has none), under the name
// the app carried it as: keeps the menu providers of a menu host and lets each add its items.
package o;

import android.view.Menu;
import android.view.MenuInflater;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    private final Runnable onInvalidateMenu;
    private final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    public MenuHostHelper(Runnable onInvalidateMenu) {
        this.onInvalidateMenu = onInvalidateMenu;
    }

    public void addMenuProvider(MenuProvider provider) {
        providers.add(provider);
        onInvalidateMenu.run();
    }

    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (MenuProvider provider : providers) {
            provider.onCreateMenu(menu, inflater);
        }
    }
}
