package o;

import android.content.DialogInterface;
import android.widget.CompoundButton;

/**
 * Any dialog button applies the toggle. The button index is ignored.
 */
public final class ToggleOnClickListener implements DialogInterface.OnClickListener {
    private CompoundButton checkBox;
    private ToggleController toggler;

    public ToggleOnClickListener(CompoundButton compoundButton, ToggleController toggleController) {
        this.checkBox = compoundButton;
        this.toggler = toggleController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ToggleController.setToggleChecked(this.checkBox, this.toggler);
    }
}
