package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root of view_adaptive_group_constraint: a constraint layout whose children are the group's
 * elements, placed by the constraints the group presenter builds.
 */
public class GroupConstraintLayout extends ConstraintLayout {
    public GroupConstraintLayout(Context context) {
        super(context);
    }

    public GroupConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
