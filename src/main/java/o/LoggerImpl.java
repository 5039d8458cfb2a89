package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * The binding of a layout that is one FrameLayout, the screen's fragment container (activity_action).
 */
public final class LoggerImpl extends Logger {

    public LoggerImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, (FrameLayout) root);
        root.setTag(R.id.dataBinding, this);
    }
}
