/*
 * Delivers one fixed Location to each listener it is given, casting the listener to
 * LocationObserver; a failed notification is ignored.
 */
package o;

import android.location.Location;

final class LocationNotifier implements ListenerRegistry.Notifier
{
    final Location location;
    
    LocationNotifier(final LocationClient client, final Location location) {
        this.location = location;
    }
    
    @Override
    public final void notifyListener(final Object o) {
        ((LocationObserver)o).onLocationChanged(this.location);
    }
    
    @Override
    public final void onNotifyFailed() {
    }
}
