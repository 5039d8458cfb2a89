/*
 * Abstract data-binding holder for a camera overlay. The constructor hands the root view to
 * ViewDataBinding and keeps references to the overlay's child widgets: three face-corner views, a
 * detection-mode widget, a format area, a shutter button and two hint buttons. Supplying setModel
 * is left to concrete subclasses, which can reach the protected model field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraOverlayBinding
        extends ViewDataBinding {
    /**
     * These views are public and final, so callers reach them directly; each is assigned once, in
     * the constructor.
     */
    public final FaceOverlayCornerView faceOverlayCorner;
    public final FaceOverlayCornerView faceOverlayCorner2;
    public final FaceOverlayCornerView faceOverlayCorner3;
    public final DetectionModeWidget detectionMode;
    public final ManualShutterButtonWidget manualShutterButton;
    public final HintButton hintButton;
    protected UiModel model;
    /**
     * The layout, the second hint button and the format area are kept private, so code outside
     * this class cannot reach them.
     */
    private OverlayLayout overlayLayout;
    private HintButton hintButton2;
    private JoinedFormatAreaWidget joinedFormatArea;

    protected CameraOverlayBinding(Object obj, View view, OverlayLayout overlaylayout,
                                   FaceOverlayCornerView faceoverlaycornerview, FaceOverlayCornerView faceoverlaycornerview2,
                                   FaceOverlayCornerView faceoverlaycornerview3, DetectionModeWidget detectionmodewidget,
                                   JoinedFormatAreaWidget joinedformatareawidget,
                                   ManualShutterButtonWidget manualshutterbuttonwidget,
                                   HintButton hintbutton,
                                   HintButton hintbutton2) {
        // Zero is the count of local observable fields that ViewDataBinding tracks for this
        // binding.
        super(obj, view, 0);
        overlayLayout = overlaylayout;
        faceOverlayCorner = faceoverlaycornerview;
        faceOverlayCorner2 = faceoverlaycornerview2;
        faceOverlayCorner3 = faceoverlaycornerview3;
        detectionMode = detectionmodewidget;
        joinedFormatArea = joinedformatareawidget;
        manualShutterButton = manualshutterbuttonwidget;
        hintButton = hintbutton;
        hintButton2 = hintbutton2;
    }

    public abstract void setModel(UiModel model);
}
