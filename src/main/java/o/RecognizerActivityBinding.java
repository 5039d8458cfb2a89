/*
 * Data binding for the recognizer screen. It maps seven views by index, with 4 to 6 found by id
 * through the static table, and binds one presenter variable. Bit 2 of the dirty flags marks the
 * first binding pass and bit 1 a presenter change. executeBindings reads and clears them under the
 * lock, attaches the click listeners on the first pass, and copies the presenter's title on either
 * bit. Clicks come back through onCallbackClick with id 1 for flash and id 2 for close.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class RecognizerActivityBinding extends AbstractRecognizerActivityBinding implements ClickCallback.Listener {
    /**
     * Gives the view indexes for views looked up by id, not by tag. The table is filled once when
     * the class loads.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener flashClickListener;
    private long mDirtyFlags;
    private final RootLayout titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recognizerCardView, 5);
        sViewsWithIds.put(R.id.recognizerView, 6);
    }

    public RecognizerActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private RecognizerActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (IconButtonView) bindings[2], (IconButtonView) bindings[3], (CardContainerView) bindings[5], (RecognizerRunnerView) bindings[6], (TitleTextView) bindings[1], (ToolbarView) bindings[4]);
        this.mDirtyFlags = -1;
        // These tags are reset to null once mapBindings has located the views.
        this.toolbar.setTag(null);
        this.closeButton.setTag(null);
        RootLayout constraintLayout = (RootLayout) bindings[0];
        this.titleView = constraintLayout;
        constraintLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be fetched
        // back from the view.
        view.setTag(R.id.dataBinding, this);
        this.closeClickListener = new ClickCallback(this, 2);
        this.flashClickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings attaches the listeners
            // and sets the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Both ids do nothing while no presenter is set, so early clicks are dropped.
        if (sourceId == 1) {
            BaseRecognizerPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.flashControl.toggle();
            }
        } else if (sourceId == 2) {
            BaseRecognizerPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.onCloseClick(view);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is accepted. A value that is not a RecognizerPresenter makes the
        // cast in the next call throw.
        if (20 != variableId) {
            return false;
        }
        setPresenter((RecognizerPresenter) value);
        return true;
    }

    @Override
    public final void setPresenter(RecognizerPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Marks only the presenter bit. A later pass then updates the title, but because bit 2
            // stays clear the listeners are not attached again.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseRecognizerPresenter currentPresenter = this.presenter;
        long presenterFlags = dirtyFlags & 3;
        // Without a presenter the title becomes null, and it is still written when a presenter bit
        // is set.
        if (presenterFlags == 0 || currentPresenter == null) {
            title = null;
        } else {
            title = currentPresenter.title;
        }
        // Click listeners are attached once, on the initial binding pass.
        if ((dirtyFlags & 2) != 0) {
            this.toolbar.setOnClickListener(this.flashClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if (presenterFlags != 0) {
            TextBindingAdapters.setText(this.toolbarTitle, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
