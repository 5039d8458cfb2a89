package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the reports layout: a frame with a title, the report options and the
 * app version; it observes no fields.
 */
public abstract class ReportsBase extends ViewDataBinding {
    public final TitleHolder appVersionText;
    public final LinearLayout optionsContainer;
    public final ContentHolder rootView;
    public final FrameHolder frame;
    public final Space spacer;
    public final TitleHolder title;

    protected ReportsBase(Object bindingComponent, View root, TitleHolder appVersionText, LinearLayout optionsContainer,
            ContentHolder rootView, FrameHolder frame, Space spacer, TitleHolder title) {
        super(bindingComponent, root, 0);
        this.appVersionText = appVersionText;
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.frame = frame;
        this.spacer = spacer;
        this.title = title;
    }
}
