// Stand-in for androidx core's MenuProvider (core 1.7; the served core 1.6 has none), under the name the
// app carried it as: adds its items to a host's menu.
package o;

import android.view.Menu;
import android.view.MenuInflater;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater inflater);
}
