/*
 * Binds one inflated layout to fields for its nested bindings, two images and three private linear
 * layouts, and the fields are all set once in the constructor. A concrete subclass supplies
 * setModel and setHandler, which take the protected model and handler. inflate is the entry point:
 * it passes a fixed layout resource id to ViewDataBinding.inflateInternal and never attaches the
 * result to the given parent.
 */
package app;

import o.BindingInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    protected BindingModel model;
    protected BindingHandler handler;
    public final PanelBinding panel;
    public final StatusBinding status;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final SummaryBinding summary;
    public final RowBinding primaryRow;
    public final RowBinding secondaryRow;
    public final RowBinding tertiaryRow;
    public final ActionBarBinding actionBar;
    public final RowBinding extraRow;
    public final FooterBinding footer;
    private LinearLayout bottomLayout;
    public final OverlayBinding overlay;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;

    public abstract void setModel(BindingModel bindingModel);

    public abstract void setHandler(BindingHandler bindingHandler);

    protected ContentBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, PanelBinding panelBinding, StatusBinding statusBinding, ImageView imageView, ImageView imageView2, SummaryBinding summaryBinding, RowBinding rowBinding, RowBinding rowBinding2, RowBinding rowBinding3, ActionBarBinding actionBarBinding, RowBinding rowBinding4, FooterBinding footerBinding, LinearLayout linearLayout3, OverlayBinding overlayBinding) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.panel = panelBinding;
        this.status = statusBinding;
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.summary = summaryBinding;
        this.primaryRow = rowBinding;
        this.secondaryRow = rowBinding2;
        this.tertiaryRow = rowBinding3;
        this.actionBar = actionBarBinding;
        this.extraRow = rowBinding4;
        this.footer = footerBinding;
        this.bottomLayout = linearLayout3;
        this.overlay = overlayBinding;
    }

    public static ContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // Passing false leaves the caller to add the view to viewGroup. Passing null for the
        // component means no binding component is used for this inflate.
        return (ContentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558569, viewGroup, false, null);
    }
}
