/*
 * Data-binding base for a layout with a header LinearLayout and a content LinearLayout, plus
 * nested callback, description and transitioning bindings. The constructor stores these views and
 * passes 0 to ViewDataBinding as its count of observed local fields. Subclasses implement
 * setViewModel, which sets the protected viewModel field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    private LinearLayout contentLayout;
    private CallbackBinding callback;
    public final DescriptionBinding description;
    public final TransitioningBinding transitioning;

    protected HeaderContentBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, LinearLayout contentLayout, CallbackBinding callback, DescriptionBinding description, TransitioningBinding transitioning) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.callback = callback;
        this.description = description;
        this.transitioning = transitioning;
    }

    public abstract void setViewModel(CrashlyticsReportFilesPayloadBuilder viewModel);

    protected CrashlyticsReportFilesPayloadBuilder viewModel;
}
