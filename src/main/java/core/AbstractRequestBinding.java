/*
 * Holds the views of a request screen for generated data binding. The three images, mode view,
 * progress bar, message view, included section and web view are public for callers. The header,
 * footer and layouts are only kept privately. Subclasses decide how a RequestViewModel is applied.
 */
package core;

import o.DetectionMode;
import o.MessageTextView;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRequestBinding extends ViewDataBinding {
    public final DetectionMode mode;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final MessageTextView transitioning;
    public final ProgressBar progressBar;
    public final IncludedSection reference;
    public final WebView webView;
    /**
     * Slot where subclasses can keep the view model that setViewModel receives.
     */
    protected RequestViewModel mViewModel;
    private View headerView;
    private View footerView;
    private LinearLayout contentLayout;
    private LinearLayout linearLayout;
    private FrameLayout frameLayout;

    public abstract void setViewModel(RequestViewModel viewModel);

    protected AbstractRequestBinding(Object obj, View view, DetectionMode detectToModeButton, ImageView imageView, ImageView imageView2, ImageView imageView3, View view2, View view3, LinearLayout linearLayout2, MessageTextView messageTextView, LinearLayout linearLayout3, ProgressBar progressBar2, IncludedSection includedSection, FrameLayout frameLayout2, WebView webView2) {
        // The 1 is the number of local observable fields passed to ViewDataBinding.
        super(obj, view, 1);
        this.mode = detectToModeButton;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.headerView = view2;
        this.footerView = view3;
        this.contentLayout = linearLayout2;
        this.transitioning = messageTextView;
        this.linearLayout = linearLayout3;
        this.progressBar = progressBar2;
        this.reference = includedSection;
        this.frameLayout = frameLayout2;
        this.webView = webView2;
    }
}
