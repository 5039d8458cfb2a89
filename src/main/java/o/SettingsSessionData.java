/*
 * Abstract binding base that holds ten views and a model, which subclasses assign through
 * setModel. Eight views are public for callers, while a linear layout and one label are kept
 * private. The constructor only stores its views in the given order.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsSessionData extends ViewDataBinding {
    public final LabelView actionLabel;
    public final ContainerLayout bodyLayout;
    private LinearLayout container;
    public final LabelView detailLabel;
    public final LabelView footerLabel;
    public final ImageView icon;
    /**
     * It is protected so that a subclass's setModel can store the model for its bindings to read.
     */
    protected SessionModel model;
    public final ProgressView progressBar;
    private LabelView subtitleLabel;
    public final SwitchView switchView;
    public final LabelView titleLabel;

    public abstract void setModel(SessionModel sessionModel);

    protected SettingsSessionData(Object obj, View view, ProgressView indeterminateBar, LabelView label, LinearLayout linearLayout, ContainerLayout containerLayout, LabelView label2, SwitchView switchCompat, LabelView materialButton, LabelView label3, LabelView label4, ImageView image) {
        // The third argument, 0, means the binding observes no local fields.
        super(obj, view, 0);
        this.progressBar = indeterminateBar;
        this.titleLabel = label;
        this.container = linearLayout;
        this.bodyLayout = containerLayout;
        this.subtitleLabel = label2;
        this.switchView = switchCompat;
        this.actionLabel = materialButton;
        this.footerLabel = label3;
        this.detailLabel = label4;
        this.icon = image;
    }
}
