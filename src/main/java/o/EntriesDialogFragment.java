/*
 * Dialog fragment whose dialog is a BottomSheetDialog using the fragment's theme. onStart and
 * onResume each ask applyState first, and run the superclass call when it returns false.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class EntriesDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public void onStart() {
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
     * Returns false for any dialog, including null or one that is not a BottomSheetDialog.
     */
    private boolean applyState(boolean stateLoss) {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog entriesDialog = (BottomSheetDialog) dialog;
            // The behavior is created lazily, so it must exist before hideable is read (getBehavior
            // creates it).
            if (entriesDialog.getBehavior().isHideable()) {
                boolean admitLast = entriesDialog.getDismissWithAnimation();
            }
        }
        return false;
    }
}
