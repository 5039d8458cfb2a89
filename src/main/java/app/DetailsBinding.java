/*
 * Base binding for a details layout that is built in one of two shapes. One constructor fills the
 * action button, popup callback, three measurements and four transitions. The other fills the
 * text, progress, status, header, divider, frame, container and icon views. Each constructor sets
 * the other shape's fields to null, so an instance carries only one group and callers must use the
 * group that is present. Subclasses implement the setters for the view model and the data handler.
 */
package app;

import o.ActionButton;
import o.ProgressView;
import o.StyledTextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    protected DataHandler dataHandler;
    public final ActionButton mode;
    public final Measurement measurementA;
    public final Measurement measurementB;
    public final Measurement measurementC;
    public final PopupCallback popupCallback;
    public final Transition transitionA;
    public final Transition transitionB;
    public final Transition transitionC;
    public final Transition transitionD;
    public final StyledTextView mFirstButton;
    /**
     * Container, header, divider and frame are private and set only by the second constructor;
     * under the first constructor they stay null.
     */
    private LinearLayout mContainer;
    public final ProgressView mDetailsLabel;
    private HeaderBinding mHeader;
    private View mDivider;
    private FrameLayout mFrame;
    protected DetailsViewModel mRoot;
    public final StyledTextView mTitleView;
    public final StateLayout mStatusView;
    public final StyledTextView mSubtitleView;
    public final ImageView mIconView;

    protected DetailsBinding(Object obj, View view, ActionButton actionButton, PopupCallback popupCallback, Measurement measurement, Measurement measurement2, Measurement measurement3, Transition transition, Transition transition2, Transition transition3, Transition transition4) {
        // The base class is told to track zero observable fields.
        super(obj, view, 0);
        this.mode = actionButton;
        this.popupCallback = popupCallback;
        this.measurementA = measurement;
        this.measurementB = measurement2;
        this.measurementC = measurement3;
        this.transitionA = transition;
        this.transitionB = transition2;
        this.transitionC = transition3;
        this.transitionD = transition4;
        // The second shape's views are nulled here so that every final field is assigned in this
        // constructor.
        this.mFirstButton = null;
        this.mDetailsLabel = null;
        this.mTitleView = null;
        this.mStatusView = null;
        this.mSubtitleView = null;
        this.mIconView = null;
    }

    protected DetailsBinding(Object obj, View view, StyledTextView mtextview, LinearLayout linearlayout, ProgressView progressbar, HeaderBinding headerbinding, View view1, FrameLayout framelayout, StyledTextView mtextview1, StateLayout mstatelayout, StyledTextView mtextview2, ImageView imageview) {
        super(obj, view, 0);
        // With this constructor, mode, popup callback, measurements and transitions read as null
        // for any caller.
        this.mode = null;
        this.popupCallback = null;
        this.measurementA = null;
        this.measurementB = null;
        this.measurementC = null;
        this.transitionA = null;
        this.transitionB = null;
        this.transitionC = null;
        this.transitionD = null;
        mFirstButton = mtextview;
        mContainer = linearlayout;
        mDetailsLabel = progressbar;
        mHeader = headerbinding;
        mDivider = view1;
        mFrame = framelayout;
        mTitleView = mtextview1;
        mStatusView = mstatelayout;
        mSubtitleView = mtextview2;
        mIconView = imageview;
    }

    public abstract void setViewModel(DetailsViewModel viewModel);

    public abstract void setData(DataHandler dataHandler);
}
