package o;

import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target tied to a view: Glide sizes the load by the view and keeps the request in the
 * view's tag. Subclasses receive the loaded resource without the transition, and the host's
 * start and stop as start() and stop().
 */
public abstract class BaseViewTarget<T extends View, Z> extends ViewTarget<T, Z> {

    public BaseViewTarget(T view) {
        super(view);
    }

    public abstract void onResourceReady(Z resource);

    @Override
    public final void onResourceReady(Z resource, Transition<? super Z> transition) {
        onResourceReady(resource);
    }

    /** Called when the host (activity, fragment) starts; nothing by default. */
    public void start() {
    }

    /** Called when the host stops; nothing by default. */
    public void stop() {
    }

    @Override
    public final void onStart() {
        start();
    }

    @Override
    public final void onStop() {
        stop();
    }
}
