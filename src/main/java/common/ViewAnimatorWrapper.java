/*
 * Fluent wrapper over a view's ViewPropertyAnimator that holds the view only weakly. Each method
 * looks the view up again. If it has been collected, the method does nothing and returns this, and
 * getDuration returns 0. Listener methods adapt the ViewAnimationListener and ActionCallback types
 * of this package to the platform animator listeners. Settings take effect on the animator as each
 * method is called, so calls can be chained in any order before start.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    int index = -1;
    Runnable startRunnable = null;
    Runnable endRunnable = null;
    /**
     * Being weak, the reference does not keep the view reachable; once the view is collected,
     * every call here is a no-op.
     */
    private final WeakReference<View> viewRef;

    ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewAnimatorWrapper setDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            // View.animate() returns the same animator for a view on each call, so settings made
            // through separate calls add up on one animation.
            view.animate().setDuration(j);
        }
        return this;
    }

    public final ViewAnimatorWrapper setAlpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public final ViewAnimatorWrapper setTranslationX(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationX(f);
        }
        return this;
    }

    public final ViewAnimatorWrapper setTranslationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    public final long getDuration() {
        View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        // 0 also stands for a collected view, which a caller cannot tell apart from a real zero
        // duration.
        return 0;
    }

    public final ViewAnimatorWrapper setInterpolator(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public final ViewAnimatorWrapper setStartDelay(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(j);
        }
        return this;
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void start() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final ViewAnimatorWrapper setListener(ViewAnimationListener viewAnimationListener) {
        View view = this.viewRef.get();
        if (view != null) {
            setListenerInternal(view, viewAnimationListener);
        }
        return this;
    }

    /**
     * Null clears any listener set before. Otherwise an adapter forwards the three events, passing
     * the view captured here, which the adapter holds strongly while it stays set.
     */
    private void setListenerInternal(View view, ViewAnimationListener viewAnimationListener) {
        if (viewAnimationListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                public void onAnimationCancel(Animator animator) {
                    viewAnimationListener.onAnimationCancel(view);
                }

                public void onAnimationEnd(Animator animator) {
                    viewAnimationListener.onAnimationEnd(view);
                }

                public void onAnimationStart(Animator animator) {
                    viewAnimationListener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener((Animator.AnimatorListener) null);
        }
    }

    public final ViewAnimatorWrapper setUpdateListener(ActionCallback callback) {
        View view = this.viewRef.get();
        if (view != null) {
            // The lambda drops the ValueAnimator argument; a null callback clears the update
            // listener.
            UpdateListenerHelper.apply(view.animate(), callback != null ? valueAnimator -> callback.invoke() : null);
        }
        return this;
    }

    /**
     * Forwards setUpdateListener to the animator and returns that same animator.
     */
    static class UpdateListenerHelper {
        static ViewPropertyAnimator apply(ViewPropertyAnimator viewPropertyAnimator, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
            return viewPropertyAnimator.setUpdateListener(animatorUpdateListener);
        }
    }
}
