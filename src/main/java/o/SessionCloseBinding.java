/*
 * Abstract data-binding class for a session-close layout, holding the views that a generated
 * subclass passes in. The close button, info details view and status view are public; the logo,
 * title, action and footer views are kept privately and not read here. The subclass's setModel
 * stores the model in mModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionCloseBinding extends ViewDataBinding {

    public final AppTextView closeButton;
    public final DetectionMode infoDetailsView;
    protected SessionCloseModel mModel;
    public final DescriptionView statusView;
    private AppTextView actionButton;
    private ImageView logoView;
    private AppTextView titleView;
    private AppTextView footerButton;

    protected SessionCloseBinding(Object bindingComponent, View root, AppTextView closeButton, ImageView logoView,
                                  AppTextView titleView, DetectionMode infoDetailsView, DescriptionView statusView, AppTextView actionButton, AppTextView footerButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.titleView = titleView;
        this.infoDetailsView = infoDetailsView;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.footerButton = footerButton;
    }

    public abstract void setModel(SessionCloseModel model);
}
