/*
 * Adapts a listener to the platform MediaBrowser item callback. A loaded item is written into a
 * Parcel before it reaches the listener, and an error passes the item id straight through.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaBrowserItemCallbacks {
    /**
     * The wrapper is returned as Object, so callers get the platform ItemCallback without naming
     * the wrapper type.
     */
    public static Object wrap(ItemResultListener clientCallback) {
        return new ItemCallbackWrapper<>(clientCallback);
    }

    public interface ItemResultListener {
        void onError(String itemId);

        void onResult(Parcel itemMediaItem);
    }

    static class ItemCallbackWrapper<T extends ItemResultListener> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            // A null item reaches onResult as null rather than as an empty parcel.
            if (item == null) {
                this.callback.onResult(null);
                return;
            }
            // The parcel comes from Parcel.obtain and is written with flags 0. It is handed to the
            // listener without being recycled here.
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            this.callback.onResult(parcel);
        }

        @Override
        public void onError(String itemId) {
            this.callback.onError(itemId);
        }
    }
}
