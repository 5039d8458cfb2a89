/*
 * Shows each new help message in the fragment's error view when that view exists. It cancels any
 * pending hint reset and posts a new one 2000 ms out, so only the latest message's timer runs.
 */
package o;

import androidx.lifecycle.Observer;

final class HelpMessageObserver implements Observer {
    final getCustomSelectionActionModeCallback fragment;

    HelpMessageObserver(getCustomSelectionActionModeCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        CharSequence helpMessage = (CharSequence) value;

        fragment.handler.removeCallbacks(fragment.resetHintRunnable);

        if (fragment.errorView != null) {
            fragment.errorView.setText(helpMessage);
        }

        fragment.handler.postDelayed(fragment.resetHintRunnable, 2000);
    }
}
