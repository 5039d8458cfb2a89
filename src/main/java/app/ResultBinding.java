/*
 * Abstract data-binding base that keeps the views of a result screen, which a subclass passes to
 * the constructor, and the ResultViewModel that the subclass receives through setViewModel.
 */
package app;

import o.ProgressView;
import o.StyledTextView;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
    public final StyledTextView mFirstButton;
    public final ProgressView mDetailsLabel;
    /**
     * Unlike the public view fields, header and spacer are private, so subclasses and callers
     * cannot reach them through these fields.
     */
    private HeaderBinding mHeader;
    private Space mSpacer;
    protected ResultViewModel mRoot;
    public final StateLayout mStatusView;
    public final StyledTextView mSubtitleView;
    public final DocumentResultView mResultView;

    public abstract void setViewModel(ResultViewModel viewModel);

    protected ResultBinding(Object obj, View view, StyledTextView mtextview, ProgressView progressbar, HeaderBinding headerbinding, Space space, StateLayout mstatelayout, StyledTextView mtextview1, DocumentResultView mDocumentResultView) {
        // Passing 0 as the local field count to ViewDataBinding means this base registers no
        // observable fields of its own.
        super(obj, view, 0);
        mFirstButton = mtextview;
        mDetailsLabel = progressbar;
        mHeader = headerbinding;
        mSpacer = space;
        mStatusView = mstatelayout;
        mSubtitleView = mtextview1;
        mResultView = mDocumentResultView;
    }

}
