/*
 * Connects a verification-info layout to a VerificationInfoViewModel. The constructor collects the
 * layout's views through mapBindings, sets only the initial-binding flag and requests a rebind.
 * Setting the model through read(int, Object) or write(VerificationInfoViewModel) sets the model
 * flag and requests another rebind. The rebind pass in read() takes and clears mDirtyFlags under
 * the lock, and it attaches the two ClickCallback listeners only on the initial pass. Clicks come
 * back through onCallbackClick, which tracks an analytics action and posts either a continue event
 * or a dialog with request-code actions on the model's events.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

import app.BaseViewModel;
import app.DialogData;
import app.ScreenEvent;
import app.VerificationInfoViewModel;

public final class ActivationFragmentBinding extends ActivationFragmentBindingBase implements ClickCallback.Listener {
    /**
     * Maps view ids that have no binding logic to their slots in the array that mapBindings fills.
     * The free slots 0 to 2 hold the three views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // 1: view model changed, 2: initial binding
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.description, 5);
    }

    public ActivationFragmentBinding(getCurrentName component, View view) {
        // Six slots are needed because 5 is the highest index in sViewsWithIds.
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ActivationFragmentBinding(getCurrentName component, View view, Object[] os) {
        // Each cast must match its slot: 3, 4 and 5 come from sViewsWithIds, and 0, 1 and 2 are
        // the root, request-code and continue views. If the id table changes, these indexes must
        // change with it.
        super(component, view, (StyledTextView) os[5], (ImageView) os[4], (StyledButton) os[2], (StyledTextView) os[1], (ActivationRootLayout) os[0], (StyledTextView) os[3]);
        continueButton.setTag(null);
        requestCodeButton.setTag(null);
        rootLayout.setTag(null);
        // Storing the binding on the root view under the dataBinding key lets code that holds only
        // the view find the binding again.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Callback id 2 drives continueButton and id 1 drives requestCodeButton, matching the ids
        // onCallbackClick tests.
        this.mCallback1 = new ClickCallback(this, 2);
        this.mCallback2 = new ClickCallback(this, 1);
        synchronized (this) {
            // This replaces the starting value -1 with the initial-binding bit alone, so the first
            // pass in read() attaches the listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due, and that includes the starting value -1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean read(int i, Object obj) {
        // Variable id 24 is the one this binding uses for its view model. Any other id is refused
        // with false.
        if (24 == i) {
            write((VerificationInfoViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void write(VerificationInfoViewModel verificationInfoViewModel) {
        this.viewModel = verificationInfoViewModel;
        synchronized (this) {
            // Only bit 1 is set here. read() acts on bit 2 alone, so a model change updates no
            // views, and the click handlers simply read the new viewModel field.
            this.mDirtyFlags |= 1;
        }
        write(24);
        super.requestRebind();
    }

    @Override
    public final void read() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing the flags under the lock keeps any bit set during the
            // pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerificationInfoViewModel verificationInfoViewModel = this.viewModel;
        if ((dirtyFlags & 2) != 0) {
            continueButton.setOnClickListener(this.mCallback1);
            requestCodeButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Id 1 is the request-code button and id 2 is continue. Other ids do nothing, and so does
        // any click while viewModel is null.
        if (i != 1) {
            if (i == 2) {
                VerificationInfoViewModel verificationInfoViewModel = this.viewModel;
                if (verificationInfoViewModel != null) {
                    verificationInfoViewModel.getProcessTemplate().trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+continue", "activation");
                    verificationInfoViewModel.getEvents().IconCompatParcelizer(VerificationInfoViewModel.Event.ContinueClicked.INSTANCE);
                }
            }
        } else {
            VerificationInfoViewModel verificationInfoViewModel2 = this.viewModel;
            if (verificationInfoViewModel2 != null) {
                verificationInfoViewModel2.getProcessTemplate().trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+request+code", "activation");
                BaseViewModel.NavigationEvents liveData = verificationInfoViewModel2.getEvents();
                RequestCodePrimaryAction primaryAction = new RequestCodePrimaryAction(verificationInfoViewModel2);
                RequestCodeSecondaryAction secondaryAction = new RequestCodeSecondaryAction(verificationInfoViewModel2);
                // The three Integer values and both actions fill fixed positions of DialogData.
                // Every other position is null and the last flag is false.
                Integer num = 2131886688;
                Integer num2 = 2131886667;
                Integer num3 = 2131886515;
                DialogData dialogData = new DialogData(null, null, null, num, null, num2, primaryAction, null, num3, secondaryAction, null, null, null, false);
                // The binding does not show the dialog itself; it posts a ShowDialog event on the
                // model's events.
                liveData.IconCompatParcelizer(new ScreenEvent.ShowDialog(dialogData));
            }
        }
    }

    /**
     * No observable fields are registered here, so every change notification is refused.
     */
    @Override
    public final boolean write(int i, Object obj, int fieldId) {
        return false;
    }
}
