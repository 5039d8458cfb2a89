/*
 * Connects a web-screen layout to a WebViewModel. The constructor maps thirteen view slots,
 * creates three ClickCallback listeners, sets the initial-binding flag and requests a rebind.
 * Setting the model sets bit 2, and write(int, Object, int) sets bit 1 for local field 0. The
 * rebind pass in read() registers the model's progress LiveData again and copies its value into
 * the progress bar. On the initial pass it also wires the three icons, whose clicks post Close,
 * Back or Forward on the model's events.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class WebFragmentBinding extends WebFragmentBindingBase implements ClickCallback.Listener {
    /**
     * Slots 5 to 12 hold views without binding logic. Slots 0 to 4 hold the five views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // 1: progress changed, 2: view model changed, 4: initial binding
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.webToobar, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.navigationView, 12);
    }

    public static WebFragmentBinding bind(View view) {
        // bind passes a null component through to mapBindings.
        return new WebFragmentBinding(null, view);
    }

    public WebFragmentBinding(getCurrentName component, View view) {
        // Thirteen slots, one more than the highest index, 12.
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private WebFragmentBinding(getCurrentName component, View view, Object[] os) {
        super(component, view, (StyledButton) os[10], (ImageView) os[3], (ImageView) os[4], (ImageView) os[1], (View) os[7], (View) os[11], (LinearLayout) os[9], (StyledTextView) os[6], (LinearLayout) os[12], (ProgressBar) os[2], (WebRootLayout) os[0], (FrameLayout) os[5], (WebView) os[8]);
        actionIcon.setTag(null);
        secondaryActionIcon.setTag(null);
        exitIcon.setTag(null);
        progressBar.setTag(null);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the exit icon, 2 the action icon and 3 the secondary action icon. These match
        // the wiring in read() and the branches of onCallbackClick.
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Only bit 4 is set, so the first pass both wires the listeners and refreshes the
            // progress.
            this.mDirtyFlags = 4;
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
    public final boolean read(int i, Object obj) {
        // Variable id 24 is the view model; any other id is refused.
        if (24 == i) {
            setViewModel((WebViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WebViewModel registerForQrCodeVM) {
        this.viewModel = registerForQrCodeVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        write(24);
        super.requestRebind();
    }

    @Override
    public final boolean write(int i, Object obj, int fieldId) {
        // Only local field 0, the progress LiveData registered in read(), is handled; other fields
        // report no change.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // read(int) checks fieldId a second time, so both ids must be 0 for bit 1 to be set.
        return read(fieldId);
    }

    private boolean read(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void read() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WebViewModel registerForQrCodeVM = this.viewModel;
        // Progress stays 0 when the model, its LiveData or the LiveData's value is null.
        int i = 0;
        // Mask 7 covers all three bits, so the progress refreshes after a LiveData change, a model
        // change or the initial pass. For example, the initial flags of 4 give 4 & 7 = 4, which is
        // non-zero.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Integer> liveData = null;
            if (registerForQrCodeVM != null) {
                liveData = (LiveData) registerForQrCodeVM.progress;
            }
            // Registering again on each pass keeps slot 0 observing the current model's progress,
            // or clears the observation when the model is null.
            updateLiveDataRegistration(0, liveData);
            Integer progress = null;
            if (liveData != null) {
                progress = (Integer) liveData.getValue();
            }
            if (progress != null) {
                i = progress.intValue();
            }
        }
        // Listeners are attached only on the initial pass; a model change alone does not wire them
        // again.
        if ((dirtyFlags & 4) != 0) {
            this.actionIcon.setOnClickListener(this.mCallback2);
            this.secondaryActionIcon.setOnClickListener(this.mCallback3);
            this.exitIcon.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            // On a first pass with no model, this sets the bar to 0.
            this.progressBar.setProgress(i);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        // Id 1 posts Close, id 2 Back and id 3 Forward. Other ids do nothing, and so does any
        // click while viewModel is null.
        if (i != 1) {
            if (i == 2) {
                WebViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) {
                    loginViewModel.getEvents().setValue(WebViewModel.Navigation.Back);
                }
            } else if (i == 3) {
                WebViewModel loginViewModel2 = this.viewModel;
                if (loginViewModel2 != null) {
                    loginViewModel2.getEvents().setValue(WebViewModel.Navigation.Forward);
                }
            }
        } else {
            WebViewModel loginViewModel3 = this.viewModel;
            if (loginViewModel3 != null) {
                loginViewModel3.getEvents().setValue(ViewEvent.Close.INSTANCE);
            }
        }
    }
}
