package internal;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for the Play-services observer of a configuration provider: a change reloads the loader. */
final class LoaderContentObserver extends ContentObserver {
    private final ContentProviderConfigLoader loader;

    LoaderContentObserver(ContentProviderConfigLoader loader, Handler handler) {
        super(handler);
        this.loader = loader;
    }

    @Override
    public void onChange(boolean selfChange) {
        loader.refresh();
    }
}
