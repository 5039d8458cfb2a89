/*
 * Reacts to each new state value for the fingerprint dialog fragment by swapping the icon
 * drawable, colouring the hint text and rescheduling the hint reset. It reads the fragment's
 * handler, views, colours and view model. The previously shown state lives in the view model and
 * advances only when a drawable is chosen for the transition.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.lifecycle.Observer;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class FingerprintStateObserver implements Observer {
    final getCustomSelectionActionModeCallback fragment;

    FingerprintStateObserver(getCustomSelectionActionModeCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        final int state = (Integer) value;

        // Any pending reset is dropped here and reposted at the end, so the hint reverts 2000 ms
        // after the latest change rather than the first.
        fragment.handler.removeCallbacks(fragment.resetHintRunnable);

        if (fragment.fingerprintIcon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int oldState = fragment.viewModel.state;
            final Drawable drawable;

            final Context context = fragment.getContext();
            if (context == null) {
                drawable = null;
            } else if (oldState == 0 && state == 1) {
                drawable = generateId.ws_(context, R.drawable.fingerprint_dialog_fp_icon);
            } else if (oldState == 1 && state == 2) {
                drawable = generateId.ws_(context, R.drawable.fingerprint_dialog_error);
            } else if (oldState == 2 && state == 1) {
                drawable = generateId.ws_(context, R.drawable.fingerprint_dialog_fp_icon);
            } else if (oldState == 1 && state == 3) {
                drawable = generateId.ws_(context, R.drawable.fingerprint_dialog_fp_icon);
            } else {
                // Other transitions, such as 0 to 2 or a repeat of the same state, leave both the
                // icon and the stored state as they were.
                drawable = null;
            }
            if (drawable != null) {
                fragment.fingerprintIcon.setImageDrawable(drawable);

                // Only the switches between 1 and 2 animate; 0 to 1 and 1 to 3 just show the icon.
                if ((oldState == 1 && state == 2) || (oldState == 2 && state == 1)) {
                    getCustomSelectionActionModeCallback.AnimationHelper.startAnimation(drawable);
                }

                fragment.viewModel.state = state;
            }
        }

        if (fragment.errorView != null) {
            fragment.errorView.setTextColor(state == 2 ? fragment.errorColor
                    : fragment.hintColor);
        }
        fragment.handler.postDelayed(fragment.resetHintRunnable, 2000);
    }
}
