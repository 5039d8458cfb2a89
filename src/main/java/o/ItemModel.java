package o;

import app.ViewContent;

/**
 * An item of a selectable row: its content, its description for accessibility, and the texts its
 * two labels show, one pair when the row is selected and one when it is not.
 */
public class ItemModel {
    public final ViewContent content;
    public final String contentDescription;
    public final LabelText primaryText;
    public final LabelText secondaryText;
    public final LabelText selectedPrimaryText;
    public final LabelText selectedSecondaryText;

    public ItemModel(ViewContent content, String contentDescription, LabelText primaryText, LabelText secondaryText,
            LabelText selectedPrimaryText, LabelText selectedSecondaryText) {
        this.content = content;
        this.contentDescription = contentDescription;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.selectedPrimaryText = selectedPrimaryText;
        this.selectedSecondaryText = selectedSecondaryText;
    }
}
