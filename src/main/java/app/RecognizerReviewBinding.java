/*
 * Holds the views of a scan's review screen for a subclass that binds them to a review view model.
 * The constructor only stores each view it is handed, and setViewModel is left to that subclass to
 * implement.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the review screen of a scan: toolbar, the scanned card and its image, the
 * title, message and action button, and the view model behind them.
 */
public abstract class RecognizerReviewBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;
    public final AppCompatButton actionButton;
    public final ImageView imgReview;
    public final FrameLayout recognizerCardView;
    public final TextView messageView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    /**
     * Protected, so the subclass that implements setViewModel can keep the model it is given here.
     */
    protected ReviewViewModel boundViewModel;

    protected RecognizerReviewBinding(Object bindingComponent, View root, LinearLayout bottomContainer,
            AppCompatButton actionButton, ImageView imgReview, FrameLayout recognizerCardView, TextView messageView,
            TextView titleView, Toolbar toolbar, LinearLayout topContainer) {
        // The 0 tells the data binding base that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.imgReview = imgReview;
        this.recognizerCardView = recognizerCardView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(ReviewViewModel viewModel);
}
