/*
 * Abstract data-binding base that keeps references handed in by a subclass: a FrameLayout, two
 * LinearLayouts, a DetectionMode and four setTransitioning values. Only the frame, the
 * DetectionMode and the first two transitions are public; the rest are private to this class.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AutoValue_CrashlyticsReportWithSessionId extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final setTransitioning firstTransition;
    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected getDisplayVersion displayVersion;
    public final DetectionMode detectionMode;
    public final setTransitioning secondTransition;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private setTransitioning thirdTransition;
    private setTransitioning fourthTransition;

    protected AutoValue_CrashlyticsReportWithSessionId(Object bindingComponent, View root, FrameLayout frameLayout,
                                                       LinearLayout firstLayout, LinearLayout secondLayout, DetectionMode detectionMode,
                                                       setTransitioning firstTransition, setTransitioning secondTransition,
                                                       setTransitioning thirdTransition, setTransitioning fourthTransition) {
        // The 0 is ViewDataBinding's count of observed local fields, so the base class tracks
        // none.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.detectionMode = detectionMode;
        this.firstTransition = firstTransition;
        this.secondTransition = secondTransition;
        this.thirdTransition = thirdTransition;
        this.fourthTransition = fourthTransition;
    }
}
