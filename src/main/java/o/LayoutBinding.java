/*
 * Abstract data-binding base for a layout that holds a Microblink RecognizerRunnerView, a frame
 * layout, linear layouts, spaces and several nested bindings. The constructor stores every view
 * and binding passed to it. Thirteen of them are public final fields other code can reach. Five
 * are private and non-final, so only this class sees them. The one binding variable, a
 * StateHolder, is set through the abstract setState that subclasses implement.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Binding variable filled in by subclasses through setState; it is null until then.
     */
    protected StateHolder stateHolder;
    public final Transitioning firstTransitioning;
    public final Transitioning secondTransitioning;
    public final ReferenceHolder referenceHolder;
    public final LinearLayout bottomLayout;
    public final ReferenceHolder referenceHolder1;
    public final RecognizerRunnerView recognizerView;
    public final FrameLayout frameLayout;
    public final Transitioning transitioning2;
    public final Transitioning transitioning3;
    public final Transitioning transitioning4;
    public final Transitioning transitioning5;
    public final MaxAngle maxAngle;
    public final LinearLayout layout3;
    /**
     * These five are reachable only inside this class, unlike the public final views above.
     */
    private ImageView imageView;
    private LinearLayout topLayout;
    private PopupCallback popupCallback;
    private Space leftSpace;
    private Space rightSpace;

    protected LayoutBinding(Object bindingComponent, View root, Transitioning transitioning, Transitioning transitioning1, ReferenceHolder reference, ImageView imageView, LinearLayout topLayout, LinearLayout bottomLayout, ReferenceHolder reference1, PopupCallback callback, RecognizerRunnerView recognizerView, FrameLayout frameLayout, Transitioning transitioning2, Space leftSpace, Space rightSpace, Transitioning transitioning3, Transitioning transitioning4, Transitioning transitioning5, MaxAngle maxAngle, LinearLayout layout3) {
        // Zero local fields means ViewDataBinding registers no observable fields for this layout.
        super(bindingComponent, root, 0);
        // The parameter order (imageView and topLayout before bottomLayout, the spaces between
        // transitioning2 and transitioning3) differs from the field declaration order; callers
        // must follow the parameter list.
        this.firstTransitioning = transitioning;
        this.secondTransitioning = transitioning1;
        this.referenceHolder = reference;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.referenceHolder1 = reference1;
        this.popupCallback = callback;
        this.recognizerView = recognizerView;
        this.frameLayout = frameLayout;
        this.transitioning2 = transitioning2;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.transitioning3 = transitioning3;
        this.transitioning4 = transitioning4;
        this.transitioning5 = transitioning5;
        this.maxAngle = maxAngle;
        this.layout3 = layout3;
    }

    /**
     * Subclasses store the given StateHolder; how the views react to it is up to them.
     */
    public abstract void setState(StateHolder stateHolder);
}
