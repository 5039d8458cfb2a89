/*
 * Abstract data-binding base that keeps references to a layout's child views, filled by one of two
 * constructors, so which view fields are null depends on the constructor that built the object.
 * Subclasses implement setModel to receive the DisplayModel kept in model.
 */
package o;

import common.ScrollContainer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding
{
    public final AngleView angle;
    protected DisplayModel model;
    private LayoutContainer fifth;
    private TextLabel callback;
    public final LayoutContainer first;
    public final LayoutContainer second;
    private LayoutContainer fourth;
    public final TextLabel secondaryCallback;
    public final LayoutContainer third;
    public final ScrollContainer desc;
    public final DetectionMode mode;

    public abstract void setModel(DisplayModel model);
    
    /**
     * Angle-only variant: every other final view reference stays null, and the zero passed up
     * means the binding tracks no observable fields.
     */
    protected BaseDataBinding(final Object o, final View view, final AngleView angle) {
        super(o, view, 0);
        this.angle = angle;
        this.first = null;
        this.second = null;
        this.secondaryCallback = null;
        this.third = null;
        this.desc = null;
        this.mode = null;
    }

    /**
     * Full-layout variant: stores the two labels, mode, scroller and five containers in argument
     * order, leaving angle null.
     */
    protected BaseDataBinding(Object obj, View view, TextLabel TextView, TextLabel TextView2, DetectionMode progressBar, ScrollContainer hRScroller, LayoutContainer linearLayout, LayoutContainer linearLayout2, LayoutContainer linearLayout3, LayoutContainer relativeLayout, LayoutContainer relativeLayout2) {
        super(obj, view, 0);
        this.angle = null;
        this.callback = TextView;
        this.secondaryCallback = TextView2;
        this.mode = progressBar;
        this.desc = hRScroller;
        this.first = linearLayout;
        this.second = linearLayout2;
        this.third = linearLayout3;
        this.fourth = relativeLayout;
        this.fifth = relativeLayout2;
    }
}
