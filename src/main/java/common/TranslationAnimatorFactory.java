/*
 * Builds an ObjectAnimator that moves a view's translation from a start value to an end value
 * within a ViewTransition, then puts back the view's resting translation. animateTranslation takes
 * the view's current translation as the terminal value and lets a position saved in state.view's
 * R.id.transition_position tag override the start. It returns null when start equals end.
 * TranslationListener is attached to both the animator and the transition. On cancel it saves the
 * reached position in that tag so the next call resumes from there. While paused it shows the
 * terminal translation, and it restores the terminal translation when the transition ends.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class TranslationAnimatorFactory {
    static Animator animateTranslation(View view, TransitionState state, int startX, int startY, float startTranslationX, float startTranslationY, float endTranslationX, float endTranslationY, TimeInterpolator interpolator, ViewTransition transition) {
        // The terminal values are the translation the view had before this call. They are shown
        // during pauses and put back when the transition ends.
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        // A position left behind by an interrupted animation takes precedence over the given start
        int[] startPosition = (int[]) state.view.getTag(R.id.transition_position);
        if (startPosition != null) {
            // Example: a saved position of 130 with startX 100 and terminalX 0 gives
            // startTranslationX = 130 - 100 + 0 = 30.
            startTranslationX = ((float) (startPosition[0] - startX)) + terminalX;
            startTranslationY = ((float) (startPosition[1] - startY)) + terminalY;
        }
        // This is the absolute position where the animation starts. Continuing the example, 100 +
        // round(30 - 0) = 130.
        int delegateOffsetX = startX + Math.round(startTranslationX - terminalX);
        int delegateOffsetY = startY + Math.round(startTranslationY - terminalY);
        // The view is moved to the start translation before the equality check, so even on a null
        // return it sits at the start, which equals the end.
        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);
        if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {
            // No animator and no listener are created here, so nothing later sets the terminal
            // translation back.
            return null;
        }
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{startTranslationX, endTranslationX});
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{startTranslationY, endTranslationY});
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{translationX, translationY});
        TranslationListener listener = new TranslationListener(view, state.view, delegateOffsetX, delegateOffsetY, terminalX, terminalY);
        // Registered with the transition for its end callback, and with the animator for cancel,
        // pause and resume.
        transition.addListener(listener);
        anim.addListener(listener);
        anim.addPauseListener(listener);
        anim.setInterpolator(interpolator);
        return anim;
    }

    static final class TranslationListener extends AnimatorListenerAdapter implements ViewTransition.Listener {
        private float pausedTranslationX;
        private float pausedTranslationY;
        private final View movingView;
        private final View startView;
        private final int positionOffsetX;
        private final int positionOffsetY;
        private final float terminalX;
        private final float terminalY;
        private int[] transitionPosition;

        TranslationListener(View transitionView, View startView, int startX, int startY, float terminalX, float terminalY) {
            this.movingView = transitionView;
            this.startView = startView;
            // The view's translation is already at the start value here. With 130 and a
            // translation of 30, the offset is 100, and offset plus current translation gives the
            // absolute position.
            this.positionOffsetX = startX - Math.round(transitionView.getTranslationX());
            this.positionOffsetY = startY - Math.round(transitionView.getTranslationY());
            this.terminalX = terminalX;
            this.terminalY = terminalY;
            // The saved array is taken over and the tag cleared, so a later animation does not
            // reuse a stale position. The same array is refilled in onAnimationCancel.
            this.transitionPosition = (int[]) startView.getTag(R.id.transition_position);
            if (this.transitionPosition != null) {
                startView.setTag(R.id.transition_position, (Object) null);
            }
        }

        // Remembers where the view stopped so a following animation can continue from there
        @Override
        public final void onAnimationCancel(Animator animation) {
            if (this.transitionPosition == null) {
                this.transitionPosition = new int[2];
            }
            // Example: an offset of 100 and a translation of 15.4 at cancel store round(115.4) =
            // 115.
            this.transitionPosition[0] = Math.round(((float) this.positionOffsetX) + this.movingView.getTranslationX());
            this.transitionPosition[1] = Math.round(((float) this.positionOffsetY) + this.movingView.getTranslationY());
            this.startView.setTag(R.id.transition_position, this.transitionPosition);
        }

        @Override
        public final void onAnimationPause(Animator animation) {
            // The mid-animation translation is saved before the terminal one is applied, so
            // onAnimationResume can restore it exactly.
            this.pausedTranslationX = this.movingView.getTranslationX();
            this.pausedTranslationY = this.movingView.getTranslationY();
            this.movingView.setTranslationX(this.terminalX);
            this.movingView.setTranslationY(this.terminalY);
        }

        @Override
        public final void onAnimationResume(Animator animation) {
            this.movingView.setTranslationX(this.pausedTranslationX);
            this.movingView.setTranslationY(this.pausedTranslationY);
        }

        @Override
        public final void onTransitionPause() {
        }

        @Override
        public final void onTransitionStart(ViewTransition transition) {
        }

        @Override
        public final void onTransitionResume() {
        }

        @Override
        public final void onTransitionCancel() {
        }

        @Override
        public final void onTransitionEnd(ViewTransition transition) {
            // The resting translation is restored, and the listener removes itself so this
            // transition's end is handled only once.
            this.movingView.setTranslationX(this.terminalX);
            this.movingView.setTranslationY(this.terminalY);
            transition.removeListener(this);
        }
    }
}
