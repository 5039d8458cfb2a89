/*
 * Callbacks for an options menu: creating, preparing and destroying it, and handling item
 * selection.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface OptionsMenuCallbacks {
    void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    void onDestroyOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem menuItem);

    void onPrepareOptionsMenu(Menu menu);
}
