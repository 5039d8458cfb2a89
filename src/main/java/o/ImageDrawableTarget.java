/*
 * Image view target that passes each loaded resource to a subclass through setResourceInternal.
 * When the resource is Animatable it is kept and started, so lifecycle start and stop calls drive
 * it. On load start, failure or clear the resource is dropped and the given placeholder drawable
 * is shown on the ImageView.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageDrawableTarget<Z> extends BaseViewTarget<ImageView, Z> {
    /**
     * Null whenever the current resource is not Animatable.
     */
    private Animatable animatable;

    protected abstract void setResourceInternal(Z z);

    public ImageDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Z z) {
        setResource(z);
    }

    @Override
    public final void start() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.start();
        }
    }

    @Override
    public final void stop() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        // setImageDrawable runs after setResource(null), so the placeholder is what the view ends
        // up showing.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable2 = this.animatable;
        // Stopped here because setResource(null) only drops the reference and does not stop it.
        if (animatable2 != null) {
            animatable2.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    private void setResource(Z z) {
        setResourceInternal(z);
        // An Animatable resource is started as soon as it is set; any other resource clears the
        // stored animatable.
        if (z instanceof Animatable) {
            Animatable animatable2 = (Animatable) z;
            this.animatable = animatable2;
            animatable2.start();
            return;
        }
        this.animatable = null;
    }
}
