/*
 * Declares the views of a data-bound screen layout: header, image, title, subtitles, label,
 * toolbar, switch, buttons, progress bar and containers. The constructor receives each view
 * already found by a subclass and stores it in a final field; view3 is the only one kept private.
 * Two model variables, entity and items, sit in protected fields, and their setters are abstract
 * for a subclass to implement.
 */
package app;

import o.AppSwitch;

import o.LabelView;
import o.AppToolbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ApplicationBinding extends ViewDataBinding {
    protected EntityModel entity;
    public final PrimaryButton button;
    public final FrameLayout container;
    public final LinearLayout content;
    public final ActionButtonView actionButton;
    public final ImageView image;
    public final SubtitleView subtitle;
    public final LabelView label;
    protected ItemsModel items;
    public final DetailView additionalSubtitle;
    public final DetailView additionalSubtitle2;
    public final AppToolbar additionalImage;
    public final HeadlineView title;
    private View view;
    public final ProgressBar progressBar;
    public final View header;
    public final AppSwitch additionalSubtitle3;

    public abstract void setEntity(EntityModel entityModel);

    public abstract void setItems(ItemsModel itemsModel);

    /**
     * The parameters come in a different order from the fields, so a caller must match each view
     * to its position; for example, additionalSubtitle2 comes before additionalSubtitle.
     */
    protected ApplicationBinding(Object obj, View view2, PrimaryButton button, ImageView image, View view3, View header, FrameLayout container, HeadlineView title, ActionButtonView actionButton, SubtitleView subtitle, ProgressBar progressBar, LinearLayout content, AppSwitch additionalSubtitle3, DetailView additionalSubtitle2, DetailView additionalSubtitle, AppToolbar additionalImage, LabelView label) {
        // The third argument tells ViewDataBinding that this layout tracks one observable field.
        super(obj, view2, 1);
        this.button = button;
        this.image = image;
        this.view = view3;
        this.header = header;
        this.container = container;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
        this.content = content;
        this.additionalSubtitle3 = additionalSubtitle3;
        this.additionalSubtitle2 = additionalSubtitle2;
        this.additionalSubtitle = additionalSubtitle;
        this.additionalImage = additionalImage;
        this.label = label;
    }
}
