/*
 * Abstract data-binding base for a layout holding three nested bindings, an image view and a
 * DetectionMode, where each subclass supplies bind() to attach an encoder object.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import o.AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder;
import o.DetectionMode;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object obj, View view, IncludedBinding container, ImageView imageView, DetectionMode mode, IncludedBinding firstLabel, SectionBinding sourceDesc, IncludedBinding secondLabel) {
        // Passing 0 as the local field count tells ViewDataBinding that this layout observes no
        // observable fields of its own.
        super(obj, view, 0);
        this.container = container;
        this.imageView = imageView;
        this.mode = mode;
        this.firstLabel = firstLabel;
        this.sourceDesc = sourceDesc;
        this.secondLabel = secondLabel;
    }

    public abstract void bind(AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder);
    protected AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder exitInfoEncoder;
    private IncludedBinding container;
    private ImageView imageView;
    /**
     * Only mode, firstLabel and sourceDesc are reachable from outside; container, imageView and
     * secondLabel stay private.
     */
    public final DetectionMode mode;
    public final IncludedBinding firstLabel;
    public final SectionBinding sourceDesc;
    private IncludedBinding secondLabel;
}
