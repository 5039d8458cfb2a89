/*
 * Contract for a load target that extends Glide's lifecycle listener, exposes a request, accepts a
 * resource and size-ready callbacks, and receives the placeholder, error and success drawables.
 */
package app;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface LoadTarget<R> extends LifecycleListener {
    Request get();

    void put(R resource);

    void set(SizeReadyCallback callback);

    void setListener(Request request);

    void add(SizeReadyCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadSuccess(Drawable drawable);
}
