/*
 * Abstract data binding for a layout with a mode view, a description binding, an image view and
 * three included bindings. Concrete subclasses implement setReader to supply the protected reader
 * field that backs the layout's bound values.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final DetectionMode mode;
    public final DescriptionBinding desc;
    public final IncludedBinding secondView;
    protected QueueFileElementReader reader;
    private IncludedBinding firstView;
    private ImageView imageView;
    private IncludedBinding thirdView;

    /**
     * Arguments map to fields by position, not by parameter name: imageView becomes secondView and
     * messageImage becomes imageView. The 0 tells ViewDataBinding that no observable local fields
     * are tracked.
     */
    protected BaseBinding(Object obj, View view, DetectionMode backButtonView, IncludedBinding firstView, IncludedBinding imageView, ImageView messageImage, DescriptionBinding messageDestination, IncludedBinding headerRealView) {
        super(obj, view, 0);
        this.mode = backButtonView;
        this.firstView = firstView;
        this.secondView = imageView;
        this.imageView = messageImage;
        this.desc = messageDestination;
        this.thirdView = headerRealView;
    }

    public abstract void setReader(QueueFileElementReader moduleAdapterData);
}
