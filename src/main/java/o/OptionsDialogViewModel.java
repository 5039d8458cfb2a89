package o;

import android.widget.CompoundButton;

/**
 * The view model of the bound options dialog: the clicks on its two options and its confirm
 * button, and the checked changes of the two options.
 */
public interface OptionsDialogViewModel {
    void onFirstOptionClicked();

    void onSecondOptionClicked();

    void onConfirmClicked();

    void onOptionCheckedChanged(CompoundButton button, boolean checked);
}
