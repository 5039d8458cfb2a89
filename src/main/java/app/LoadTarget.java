package app;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded resource of type R, along with load-state callbacks for the placeholder, error
 * and success drawables.
 */
public interface LoadTarget<R> extends LifecycleCallbacks {
    LoadRequest get();

    void put(R resource);

    void set(LoadCallback callback);

    void setListener(LoadRequest request);

    void add(LoadCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadSuccess(Drawable drawable);
}
