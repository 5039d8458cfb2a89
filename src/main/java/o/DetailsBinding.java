/*
 * Keeps the views of a details panel, which a subclass hands to the constructor, as public final
 * fields, together with the FieldNullability model that setData is declared to apply. The
 * constructor only copies each argument into the field of the same name, and it passes 0 as the
 * local field count to ViewDataBinding, so the base watches no observable fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import app.ArrowView;

/**
 * The base of the binding of a branch's or ATM's details panel (view_lbs_details, built as
 * {@link SessionFilesBuilder}): its views and the {@link FieldNullability} it shows.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    public final ArrowView arrow;
    public final JsonManagedReference detailsAnchored;
    public final DetailsListView detailsList;
    public final View divider;
    public final TextField statusText;
    public final TextField openingTime;
    public final TextField firstLineText;
    public final TextField poiDetailsBackButton;
    public final LinearLayout poiDetailsContacts;
    public final TextField secondLineText;
    public final TextField poiDetailsDistance;
    public final ViewSwitcher poiDetailsSwitcher;
    public final TextField poiDetailsTitle;
    public final LinearLayout poiDetailsWorkingHours;
    public final Space spaceBelowAddress;
    public final Space spaceBelowTitle;

    /**
     * Protected so that the implementing subclass can read the model it receives through setData,
     * because this base class never reads it itself.
     */
    protected FieldNullability data;

    protected DetailsBinding(Object component, View root, ArrowView arrow, JsonManagedReference detailsAnchored,
            DetailsListView detailsList, View divider, TextField statusText, TextField openingTime,
            TextField firstLineText, TextField poiDetailsBackButton, LinearLayout poiDetailsContacts,
            TextField secondLineText, TextField poiDetailsDistance, ViewSwitcher poiDetailsSwitcher,
            TextField poiDetailsTitle, LinearLayout poiDetailsWorkingHours, Space spaceBelowAddress,
            Space spaceBelowTitle) {
        // Argument order matters, because many parameters share a type: swapping two TextField
        // arguments still compiles but binds the wrong views to those fields.
        super(component, root, 0);
        this.arrow = arrow;
        this.detailsAnchored = detailsAnchored;
        this.detailsList = detailsList;
        this.divider = divider;
        this.statusText = statusText;
        this.openingTime = openingTime;
        this.firstLineText = firstLineText;
        this.poiDetailsBackButton = poiDetailsBackButton;
        this.poiDetailsContacts = poiDetailsContacts;
        this.secondLineText = secondLineText;
        this.poiDetailsDistance = poiDetailsDistance;
        this.poiDetailsSwitcher = poiDetailsSwitcher;
        this.poiDetailsTitle = poiDetailsTitle;
        this.poiDetailsWorkingHours = poiDetailsWorkingHours;
        this.spaceBelowAddress = spaceBelowAddress;
        this.spaceBelowTitle = spaceBelowTitle;
    }

    /**
     * Abstract, so each implementation decides how the model is pushed into the views stored
     * above.
     */
    public abstract void setData(FieldNullability data);
}
