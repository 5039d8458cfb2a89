/*
 * Holds a loading layout's header, content container and progress bar, the bar in a private field;
 * the zero passed to ViewDataBinding registers no observable fields.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final LoadingHeader toolbar;
    public final FrameLayout container;
    private ProgressBar progressBar;

    protected LoadingBinding(Object obj, View view, LoadingHeader toolbar2, FrameLayout frameLayout, ProgressBar progressBar) {
        super(obj, view, 0);
        this.toolbar = toolbar2;
        this.container = frameLayout;
        this.progressBar = progressBar;
    }
}
