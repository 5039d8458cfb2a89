package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Adds items to a host's options menu and handles their selection.
 */
public interface MenuCallbacks {
    void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    boolean onOptionsItemSelected(MenuItem menuItem);

    void onDestroyOptionsMenu(Menu menu);
}
