/*
 * Dialog listener that, on any click, passes its fixed option string to
 * CardDetectorDialog.selectOption for its dialog; the button index is ignored.
 */
package o;

import android.content.DialogInterface;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    private String option;
    private CardDetectorDialog dialog;

    public OptionClickListener(CardDetectorDialog cardDetectorDialog, String option) {
        this.dialog = cardDetectorDialog;
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardDetectorDialog.selectOption(this.dialog, this.option);
    }
}
