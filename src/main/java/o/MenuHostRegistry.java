/*
 * Keeps an ordered list of menu callback providers and fans menu events out to them. createMenu
 * and prepareMenu call every provider in list order, while selectMenuItem stops at the first
 * provider that handles the item. removeProvider drops a provider from the list, detaches any
 * lifecycle observer stored for it in menuEntries, and then runs the invalidate callback.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostRegistry {
  /**
   * Copy-on-write, so each loop iterates a snapshot and a provider removed mid-loop does not
   * disturb it.
   */
  public final CopyOnWriteArrayList<OptionsMenuCallbacks> providers
      = new CopyOnWriteArrayList<>();
  public final Map<OptionsMenuCallbacks, MenuEntry>
      menuEntries = new HashMap<>();
  public final Runnable invalidateCallback;

  public MenuHostRegistry(Runnable invalidateCallback) {
    this.invalidateCallback = invalidateCallback;
  }

  public final void prepareMenu(Menu menu) {
    for (OptionsMenuCallbacks provider : providers) {
      provider.onDestroyOptionsMenu(menu);
    }
  }

  public final void createMenu(
      Menu menu,
      MenuInflater menuInflater) {
    for (OptionsMenuCallbacks provider : providers) {
      provider.onCreateOptionsMenu(menu, menuInflater);
    }
  }

  /**
   * Returns true as soon as one provider handles the item, so later providers are not asked; it
   * returns false if none does or the list is empty.
   */
  public final boolean selectMenuItem(MenuItem menuItem) {
    for (OptionsMenuCallbacks provider : providers) {
      if (provider.onOptionsItemSelected(menuItem)) {
        return true;
      }
    }
    return false;
  }

  public final void removeProvider(OptionsMenuCallbacks provider) {
    providers.remove(provider);
    MenuEntry possibleEntry = menuEntries.remove(provider);
    if (possibleEntry != null) {
      // Detaching stops lifecycle events for the removed provider, and nulling the field drops the
      // entry's reference to the observer.
      possibleEntry.lifecycle.removeObserver(possibleEntry.observer);
      possibleEntry.observer = null;
    }
    // Runs even when the provider was never registered.
    invalidateCallback.run();
  }

  public static final class MenuEntry {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public MenuEntry(
        Lifecycle lifecycle,
        LifecycleEventObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
      // Building an entry registers the observer with the lifecycle at once.
      lifecycle.addObserver(observer);
    }
  }
}
