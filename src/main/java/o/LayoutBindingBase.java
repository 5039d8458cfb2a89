/*
 * Abstract binding that holds references to a layout's views: an included binding, three frame
 * layouts, a transition binding, a rating image and a queue item view, all passed in by a
 * subclass. Subclasses implement setRamUsed to take a RamUsage, and the protected ramUsed field is
 * there for them to keep it.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public final IncludedBinding reference;
    public final FrameLayout mediaItemLayout;
    /**
     * Private and non-final, unlike the other view references, so only this class reads it.
     */
    private View m_queueItemView;
    public final FrameLayout searchResultLayout;
    public final FrameLayout itemReceiverLayout;
    public final TransitionBinding transitioning;
    public final ImageView ratingImage;
    protected RamUsage ramUsed;

    protected LayoutBindingBase(Object dataBindingComponent, View root, IncludedBinding reference, FrameLayout mediaItemLayout,
                                View queueItemView, FrameLayout searchResultLayout, FrameLayout itemReceiverLayout,
                                TransitionBinding transitioning, ImageView ratingImage) {
        // Passes zero as the local field count, so no observable fields are tracked at this level.
        super(dataBindingComponent, root, 0);
        this.reference = reference;
        this.mediaItemLayout = mediaItemLayout;
        this.m_queueItemView = queueItemView;
        this.itemReceiverLayout = itemReceiverLayout;
        this.searchResultLayout = searchResultLayout;
        this.transitioning = transitioning;
        this.ratingImage = ratingImage;
    }

    public abstract void setRamUsed(RamUsage res);
}
