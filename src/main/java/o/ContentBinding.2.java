package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final JsonFormatShape shape;
    public final LinearLayout layout;

    protected ContentBinding(Object obj, View view, JsonFormatShape jsonFormatShape, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.shape = jsonFormatShape;
        this.layout = linearLayout;
    }
}
