package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Binding of the segmented scanner's layout (scan_view_segmented_frame): the camera view, the
 * segment's title and description, the framed scanning region, and the segment's image.
 */
public abstract class ScanViewSegmentedFrameBinding extends ViewDataBinding {
    public final RecognizerRunnerView recognizerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View containerView;
    public final ImageView imageView;

    protected String mImage;

    protected ScanViewSegmentedFrameBinding(Object bindingComponent, View root, RecognizerRunnerView recognizerView,
            TextView titleView, TextView subtitleView, View containerView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.recognizerView = recognizerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerView = containerView;
        this.imageView = imageView;
    }

    public abstract void setImage(String image);

    public String getImage() {
        return mImage;
    }

    /** Ties the binding to the lifecycle of the view that holds it. */
    public void attach(View host) {
        setLifecycleOwner(androidx.lifecycle.ViewTreeLifecycleOwner.get(host));
    }
}
