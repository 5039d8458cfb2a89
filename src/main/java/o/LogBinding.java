/*
 * Abstract data binding that keeps an ActionView, an InputView and an InputLayoutView in private
 * fields set by the constructor; ThreadBinding supplies them from its mapped views.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogBinding extends ViewDataBinding {
    private ActionView quadDetector;
    private InputView placeholders;
    private InputLayoutView mrtdDetector;

    protected LogBinding(Object obj, View view, ActionView actionView, InputView input, InputLayoutView inputLayout) {
        super(obj, view, 0);
        this.quadDetector = actionView;
        this.placeholders = input;
        this.mrtdDetector = inputLayout;
    }
}
