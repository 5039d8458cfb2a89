/*
 * Manages the caption row under an input layout, where a helper text view and an error text view
 * share one frame inside a horizontal container created on the first addLabel. Caption states are
 * 0 none, 1 helper and 2 error: currentState is what is shown and state is the target.
 * transitionTo swaps the visible caption either at once or with a fade and slide animation set. In
 * both cases it then asks the input layout to refresh its background, label and box. childCount
 * follows addLabel and removeLabel so the container hides when its last label goes.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;

import java.util.ArrayList;
import java.util.List;

public final class InputCaptionController {
    // Caption states: 0 = none, 1 = helperView, 2 = errorView.
    int currentState;
    public boolean errorEnabled;
    TextView errorView;
    public CharSequence errorText;
    /**
     * Target caption state that updateState computes and transitionTo moves currentState toward.
     */
    int state;
    int previousState;
    int pendingState;
    /**
     * Labels added minus labels removed; the container is hidden when this reaches zero.
     */
    private int childCount;
    final Context context;
    private FrameLayout frame;
    private LinearLayout container;
    final InputLayout inputLayout;
    Animator animator;
    public boolean hintEnabled;
    public CharSequence hintText;
    TextView helperView;
    ColorStateList helperColors;
    ColorStateList errorColors;
    Typeface typeface;
    CharSequence previousErrorText;
    /**
     * Distance in pixels above its rest position from which the incoming caption slides in; read
     * once from a dimension resource.
     */
    private final float translationOffset;

    public InputCaptionController(InputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.translationOffset = this.context.getResources().getDimensionPixelSize(2131165340);
    }

    /**
     * Only when the helper is shown does the target change: to error if errorEnabled with
     * non-empty errorText, else to none. Example: currentState 1, errorEnabled true, errorText
     * "Bad" gives state 2 and transitionTo(1, 2, animate). Cancelling the running animator first
     * stops two animations from fighting over the same views.
     */
    final void updateState() {
        this.hintText = null;
        if (this.animator != null) {
            this.animator.cancel();
        }
        if (this.currentState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.state = 2;
            } else {
                this.state = 0;
            }
        }
        this.transitionTo(this.currentState, this.state, this.canUpdate(this.helperView, ""));
    }

    /**
     * Animates only if the layout is laid out and enabled and something changes: the target
     * differs from what is shown, there is no view, or its text differs from the given text.
     */
    final boolean canUpdate(TextView textView, CharSequence text) {
        return ViewCompat.isLaidOut(this.inputLayout) && this.inputLayout.isEnabled() && (this.state != this.currentState || textView == null || !TextUtils.equals(textView.getText(), text));
    }

    final void transitionTo(int fromState, int toState, boolean animate) {
        // Equal states return early, so the layout refresh calls at the end are skipped too.
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            this.addAlphaAnimators(animators, this.errorEnabled, this.errorView, 2, fromState, toState);
            this.addAlphaAnimators(animators, this.hintEnabled, this.helperView, 1, fromState, toState);
            AnimatorSetCompat.playTogether(animatorSet, animators);
            // State 1 maps to helperView, 2 to errorView, and anything else to null.
            final TextView fromView = fromState != 1 ? (fromState != 2 ? null : this.errorView) : this.helperView;
            final TextView toView = toState != 1 ? (toState != 2 ? null : this.errorView) : this.helperView;
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // currentState changes only when the animation ends, so until then canUpdate
                    // and updateState still see the old state.
                    currentState = toState;
                    InputCaptionController.this.animator = null;
                    if (fromView != null) {
                        // The outgoing view becomes INVISIBLE, keeping its space, and its text is
                        // cleared only when it was the helper.
                        fromView.setVisibility(4);
                        if (fromState == 1 && helperView != null) {
                            helperView.setText(null);
                        }
                    }
                    if (toView != null) {
                        // Resets translation and alpha so the incoming view rests fully shown even
                        // if the animation was cancelled partway.
                        toView.setTranslationY(0.0f);
                        toView.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    if (toView != null) {
                        // The incoming view must be visible before its fade-in starts.
                        toView.setVisibility(0);
                    }
                }
            });
            animatorSet.start();
        } else if (fromState != toState) {
            TextView textView;
            if (toState != 0) {
                textView = null;
                switch (toState) {
                    default: {
                        break;
                    }
                    case 2: {
                        textView = this.errorView;
                        break;
                    }
                    case 1: {
                        textView = this.helperView;
                        break;
                    }
                }
                if (textView != null) {
                    textView.setVisibility(0);
                    textView.setAlpha(1.0f);
                }
            }
            if (fromState != 0 && (textView = fromState != 1 ? (fromState != 2 ? null : this.errorView) : this.helperView) != null) {
                textView.setVisibility(4);
                if (fromState == 1) {
                    textView.setText(null);
                }
            }
            this.currentState = toState;
        }
        // Runs right after the animation starts, not when it ends, so the layout refresh happens
        // alongside the fade.
        this.inputLayout.updateBackground();
        this.inputLayout.updateLabelState(animate, false);
        this.inputLayout.updateBoxState();
    }

    /**
     * Adds animators only for a caption that has a view, is enabled, and is the source or target
     * of the change. Example: fromState 1, toState 2 fades the helper to 0 over 167 ms, while the
     * error fades to 1 over 167 ms and slides from minus translationOffset to 0 over 217 ms.
     */
    private void addAlphaAnimators(List<Animator> animators, boolean enabled, TextView textView, int captionState, int fromState, int toState) {
        if (textView == null) return;
        if (!enabled) return;
        if (captionState != toState && captionState != fromState) return;
        float alpha = toState == captionState ? 1.0f : 0.0f;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{alpha});
        alphaAnimator.setDuration(167L);
        alphaAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        animators.add(alphaAnimator);
        // A caption that is only leaving fades out without sliding.
        if (toState != captionState) return;
        // Slide the incoming caption down into place.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-this.translationOffset, 0.0f});
        translationAnimator.setDuration(217L);
        translationAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        animators.add(translationAnimator);
    }

    /**
     * Needs both the container and the edit text. At a font scale of 1.3 or more, start, top and
     * end padding come from fixed dimension resources. Otherwise the row copies the edit text's
     * start and end padding and uses a default top, so the captions line up with the text. Bottom
     * padding is always 0.
     */
    final void updateContainerPadding() {
        if (this.container == null) return;
        if (this.inputLayout.editText == null) return;
        EditText editText = this.inputLayout.editText;
        boolean largeFont = this.context.getResources().getConfiguration().fontScale >= 1.3f;
        LinearLayout linearLayout = this.container;
        int paddingStart = ViewCompat.getPaddingStart(editText);
        int start = largeFont ? this.context.getResources().getDimensionPixelSize(2131165559) : paddingStart;
        int defaultTop = this.context.getResources().getDimensionPixelSize(2131165558);
        int top = largeFont ? this.context.getResources().getDimensionPixelSize(2131165560) : defaultTop;
        int paddingEnd = ViewCompat.getPaddingEnd(editText);
        int end = largeFont ? this.context.getResources().getDimensionPixelSize(2131165559) : paddingEnd;
        ViewCompat.setPaddingRelative(linearLayout, start, top, end, 0);
    }

    final void addLabel(TextView textView, int index) {
        // Container and frame are created together on the first call. The container is added to
        // the input layout at MATCH_PARENT width and WRAP_CONTENT height, and the frame takes the
        // remaining width through weight 1.
        if (this.container == null && this.frame == null) {
            this.container = new LinearLayout(this.context);
            // Orientation 0 is HORIZONTAL, so extra labels sit beside the frame.
            this.container.setOrientation(0);
            this.inputLayout.addView(this.container, -1, -2);
            this.frame = new FrameLayout(this.context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.container.addView(this.frame, frameParams);
            if (this.inputLayout.editText != null) {
                this.updateContainerPadding();
            }
        }
        // Indices 0 and 1 go into the shared frame, so the helper and error occupy one slot. Other
        // labels are appended after the frame at wrap size.
        if (index != 0 && index != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.container.addView(textView, params);
        } else {
            this.frame.setVisibility(0);
            this.frame.addView(textView);
        }
        // Shows the container again in case removeLabel had hidden it.
        this.container.setVisibility(0);
        ++this.childCount;
    }

    final void removeLabel(TextView textView, int index) {
        if (this.container == null) {
            return;
        }
        // Callers must pass the same index used in addLabel, so the view is removed from the
        // parent that holds it.
        if ((index == 0 || index == 1) && this.frame != null) {
            this.frame.removeView(textView);
        } else {
            this.container.removeView(textView);
        }
        int remaining = --this.childCount;
        // The container becomes GONE when the last label is removed.
        if (remaining == 0) {
            this.container.setVisibility(8);
        }
    }

    /**
     * True only when the target is the helper state, a helper view exists and the hint text is
     * non-empty.
     */
    final boolean shouldShowHelper() {
        return this.state == 1 && this.helperView != null && !TextUtils.isEmpty(this.hintText);
    }
}
