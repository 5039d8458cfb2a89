package o;

/**
 * The card detector's choice dialog: keeps the option picked in it.
 */
public class CardDetectorDialog {
    String selectedOption;

    /**
     * Records the option that a button of the dialog chose.
     */
    static void selectOption(CardDetectorDialog dialog, String option) {
        dialog.selectedOption = option;
    }
}
