package o;

final class HelpMessageObserver implements getTokenLineNr {
    final getCustomSelectionActionModeCallback fragment;

    HelpMessageObserver(getCustomSelectionActionModeCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void read(Object value) {
        CharSequence helpMessage = (CharSequence) value;

        // Cancelling first keeps a reset posted earlier from replacing this message too soon.
        fragment.handler.removeCallbacks(fragment.resetHintRunnable);

        if (fragment.errorView != null) {
            fragment.errorView.setText(helpMessage);
        }

        // The message shows for 2000 ms after the most recent update, then the hint returns.
        fragment.handler.postDelayed(fragment.resetHintRunnable, 2000);
    }
}
