/*
 * Abstract constraint helper that reruns applyLayoutFeatures whenever its visibility or elevation
 * changes, so each change is applied again through the helper's layout features. Attaching to a
 * window only passes through to the superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public abstract class BaseView extends ConstraintHelper {
    private boolean attached;
    private boolean pending;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Called after super so the new visibility is already stored when the layout features are
        // applied again.
        applyLayoutFeatures();
    }

    @Override // android.view.View
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Same order as setVisibility, so the updated elevation is the one applied.
        applyLayoutFeatures();
    }
}
