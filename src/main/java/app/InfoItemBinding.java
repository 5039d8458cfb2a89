/*
 * Abstract data-binding base for an info item layout that holds its layouts, text views, images,
 * action, footer, spacer and row views plus the bound view model. The constructor takes each view
 * and stores it in a field. Public final fields are readable by callers, while the spacers and row
 * view stay private. No binding work is done here, and the class is abstract, so that is left to a
 * subclass.
 */
package app;

import o.StyledTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
    /**
     * Bound view model, protected so a subclass can assign it; null until then.
     */
    protected InfoItemViewModel viewModel;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final StyledTextView firstTextView;
    public final StyledTextView secondTextView;
    public final StyledTextView thirdTextView;
    public final StyledTextView fourthTextView;
    public final StyledTextView fifthTextView;
    public final InfoActionView actionView;
    public final ImageView secondImageView;
    public final ImageView firstImageView;
    public final InfoFooterView footerView;
    private Space secondSpace;
    private Space thirdSpace;
    private Space firstSpace;
    private InfoRowView rowView;

    protected InfoItemBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, StyledTextView textView, StyledTextView textView2, StyledTextView textView3, StyledTextView textView4, StyledTextView textView5, InfoRowView infoRowView, ImageView imageView, InfoActionView infoActionView, Space space, Space space2, ImageView imageView2, Space space3, InfoFooterView infoFooterView) {
        // The 0 passed to ViewDataBinding is the count of observed local fields, and this binding
        // declares none.
        super(obj, view, 0);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        // Parameter order differs from field order: among the seventeen parameters the row view is
        // tenth and the first image view eleventh, so swapping arguments of the same type would
        // wire the wrong view.
        this.rowView = infoRowView;
        this.firstImageView = imageView;
        this.actionView = infoActionView;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.secondImageView = imageView2;
        this.thirdSpace = space3;
        this.footerView = infoFooterView;
    }
}
