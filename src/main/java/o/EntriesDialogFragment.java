package o;

import android.app.Dialog;
import android.os.Bundle;

public class EntriesDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the fragment's theme.
        return new EntriesDialog(getContext(), getTheme());
    }

    @Override
    public void onStart() {
        // super.onStart runs only when applyState returns false.
        if (!applyState(false)) {
            super.onStart();
        }
    }

    @Override
    public void onResume() {
        if (!applyState(true)) {
            super.onResume();
        }
    }

    /**
     * The stateLoss flag is true when called from onResume and false when called from onStart.
     */
    private boolean applyState(boolean stateLoss) {
        Dialog dialog = getDialog();
        if (dialog instanceof EntriesDialog) {
            EntriesDialog entriesDialog = (EntriesDialog) dialog;
            // The behavior is created lazily, so it must exist before hideable is read.
            if (entriesDialog.behavior == null) {
                entriesDialog.ensureBehavior();
            }
            if (entriesDialog.behavior.hideable) {
                boolean admitLast = entriesDialog.animateDismiss;
            }
        }
        return false;
    }
}
