package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    private RowLayout desc;
    protected SettingsModel orientation;
    public final DocumentView document;
    public final LayoutContainer reference;
    public final LinearLayout layout;
    public final TextLabel transitioning;
    public final ImageView imageView;

    protected SettingsBinding(Object obj, View view, DocumentView documentDetectionView, LayoutContainer callToActionButton, LinearLayout linearLayout, RowLayout linearLayout2, TextLabel materialEditText, ImageView imageView2) {
        // Zero is the observable-field count, so this binding registers no field observers.
        super(obj, view, 0);
        this.document = documentDetectionView;
        this.reference = callToActionButton;
        this.layout = linearLayout;
        // The row layout is kept private, while the other views are public fields.
        this.desc = linearLayout2;
        this.transitioning = materialEditText;
        this.imageView = imageView2;
    }

    public abstract void setViewModel(SettingsModel viewModel);
}
