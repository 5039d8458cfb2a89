/*
 * Abstract data-binding holder for a framed image layout. It exposes a shaped layout, the right
 * image and the content frame, and keeps a presenter that subclasses must accept through
 * setNativeGet.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ShapedLayout shape;
    public final ImageView rightImage;
    public final FrameLayout frame;
    /**
     * Private, unlike the other views, so only this class can reach the left image.
     */
    private ImageView leftImage;
    protected ImageFramePresenter nativeGet;

    protected ImageFrameBinding(Object bindingComponent, View root, ImageView leftImage, ImageView rightImage, ShapedLayout bottomNavigationBar, FrameLayout contentFrame) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        // The parameter named bottomNavigationBar is what becomes shape, and contentFrame becomes
        // frame.
        this.shape = bottomNavigationBar;
        this.frame = contentFrame;
    }

    public abstract void setNativeGet(ImageFramePresenter nativeGet);
}
