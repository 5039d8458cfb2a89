package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Base of the binding of a scan screen: its toolbar with title, torch button ({@link #toolbar},
 * as the binding names it) and close button, the card frame, the recognizer view, and the
 * presenter behind them.
 */
public abstract class AbstractRecognizerActivityBinding extends ViewDataBinding {
    public final IconButtonView toolbar;
    public final IconButtonView closeButton;
    public final CardContainerView recognizerCardView;
    public final RecognizerRunnerView recognizerView;
    public final TitleTextView toolbarTitle;
    public final ToolbarView toolbarView;
    protected RecognizerPresenter presenter;

    protected AbstractRecognizerActivityBinding(Object bindingComponent, View root, IconButtonView toolbar,
            IconButtonView closeButton, CardContainerView recognizerCardView, RecognizerRunnerView recognizerView,
            TitleTextView toolbarTitle, ToolbarView toolbarView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.recognizerCardView = recognizerCardView;
        this.recognizerView = recognizerView;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
    }

    public abstract void setPresenter(RecognizerPresenter presenter);
}
