package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    public final StyledTextView mFirstButton;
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

    public abstract void setViewModel(DetailsViewModel viewModel);

    /**
     * Arguments map to fields by position; three share type StyledTextView, so swapping them
     * compiles but binds the wrong view.
     */
    protected DetailsBinding(Object obj, View view, StyledTextView mtextview, LinearLayout linearlayout, ProgressView progressbar, HeaderBinding headerbinding, View view1, FrameLayout framelayout, StyledTextView mtextview1, StateLayout mstatelayout, StyledTextView mtextview2, ImageView imageview) {
        // Zero tells the data binding base there are no observed local fields to track.
        super(obj, view, 0);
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

}
