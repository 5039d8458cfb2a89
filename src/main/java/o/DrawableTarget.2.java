/*
 * Base LoadTarget that only keeps the LoadRequest given to it. Every load and lifecycle callback
 * is empty, so a subclass overrides just the ones it needs.
 */
package o;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class DrawableTarget<Z> implements LoadTarget<Z> {
    private LoadRequest request;

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadSuccess(Drawable drawable) {
    }

    @Override
    public void setRequest(LoadRequest loadRequest) {
        this.request = loadRequest;
    }

    @Override
    public LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
