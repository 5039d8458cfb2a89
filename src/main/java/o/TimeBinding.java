/*
 * Abstract base binding that holds a web-content screen's views: action button, toggle, web view,
 * layout, scroll container and two labels.
 */
package o;

import common.ScrollContainer;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TimeBinding extends ViewDataBinding {
    public final ActionButton mode;
    /**
     * Protected so subclasses can store the handler passed to setFile and read it when a listener
     * fires.
     */
    protected WebContentHandler file;
    private ScrollContainer desc;
    public final ToggleSwitch listener;
    private LinearLayout layout;
    public final WebView webView;
    private LabelView transitioning;
    private LabelView secondTransitioning;

    protected TimeBinding(Object obj, View view, ActionButton mode, LinearLayout layout, ScrollContainer desc, ToggleSwitch listener, LabelView transitioning, LabelView secondTransitioning, WebView webView) {
        // Passes 0 as the count of observable local fields.
        super(obj, view, 0);
        this.mode = mode;
        this.layout = layout;
        this.desc = desc;
        this.listener = listener;
        this.transitioning = transitioning;
        this.secondTransitioning = secondTransitioning;
        this.webView = webView;
    }

    public abstract void setFile(WebContentHandler handler);
}
