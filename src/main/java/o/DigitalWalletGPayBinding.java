/*
 * Data binding for a wallet button layout driven by one presenter. The constructor sets bit 4 of
 * mDirtyFlags for the first bind, setVariable stores the presenter and sets bit 2, and a viewState
 * change sets bit 1 through onFieldChange; each path then asks for a rebind. executeBindings takes
 * and clears the flags under the lock, derives state flags, visibilities and texts from the
 * presenter and its viewState, and applies them to the seven views. Clicks arrive through two
 * ClickCallback ids and onClick routes them to the presenter.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenterBase;

public final class DigitalWalletGPayBinding extends DigitalWalletGPayBindingBase implements ClickCallback.Listener {
    /**
     * Bits 1, 2 and 4 record what changed; bits 8 to 0x100 are only set on the local copy in
     * executeBindings to mark which branch was taken. Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DigitalWalletGPayBinding(getCurrentName bindingComponent, View root) {
        // mapBindings is asked for seven views; indices 0 to 6 are cast to their view types in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DigitalWalletGPayBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ThemedTextView) bindings[2], (JsonManagedReference) bindings[0],
                (ThemedTextView) bindings[3], (ThemedTextView) bindings[5], (ProgressBar) bindings[1],
                (ThemedImageView) bindings[6], (ThemedImageView) bindings[4]);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.addToWalletBadge.setTag(null);
        this.addToWalletLogo.setTag(null);
        this.unavailableView.setTag(null);
        this.inWalletView.setTag(null);
        this.addToWalletLabel.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the root view maps back to it.
        root.setTag(R.id.dataBinding, this);
        // These ids are what onClick receives: id 1 calls onAddToWalletClick and id 2 calls
        // onRetryClick.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Mark every binding dirty and schedule the first rebind
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 20 is the presenter; any other id returns false and changes nothing.
        if (20 == variableId) {
            this.mMuciPresenter = (AEDigitalWalletGPayPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed viewState, is tracked; other ids return false, so no
        // rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        ObservableState viewState = (ObservableState) object;
        return onChangeMuciPresenter(fieldId);
    }

    private boolean onChangeMuciPresenter(final int fieldId) {
        // Only fieldId 0 sets bit 1; a change reported under any other property id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and is applied by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AEDigitalWalletGPayPresenter muciPresenter = this.mMuciPresenter;
        // Mask 7 covers all three change bits, so any kind of change recomputes the state flags.
        long presenterOrStateDirty = dirtyFlags & 7L;
        boolean showInWalletView;
        SerbiaReferenceParserResult1 title;
        boolean isStateTwo;
        String contentDescription;
        boolean isStateThree;
        int isReady;
        if (presenterOrStateDirty != 0L) {
            ObservableState viewState;
            if (muciPresenter != null) {
                showInWalletView = muciPresenter.showInWalletView;
                viewState = muciPresenter.viewState;
            } else {
                showInWalletView = false;
                viewState = null;
            }
            RemoteActionCompatParcelizer(viewState);
            if (presenterOrStateDirty != 0L) {
                dirtyFlags |= showInWalletView ? 16L : 8L;
            }
            int stateType;
            if (viewState != null) {
                stateType = viewState.type;
            } else {
                // A null presenter or null state gives type 0, so all three state flags below come
                // out false.
                stateType = 0;
            }
            // Only type 1 counts as ready; type 2, for example, gives isReady 0 and isStateTwo
            // true, which shows mboundView1.
            isReady = 1;
            isStateThree = stateType == 3;
            isStateTwo = stateType == 2;
            if (stateType != 1) {
                isReady = 0;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isReady != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Texts are re-read only for bits 2 or 4. A viewState-only change (flags 1) gives 1 &
            // 6 = 0, and the text block at the end is skipped too, so the shown texts stay as they
            // were.
            if ((dirtyFlags & 6L) != 0L) {
                ButtonTexts texts;
                if (muciPresenter != null) {
                    texts = muciPresenter.texts;
                } else {
                    texts = null;
                }
                if (texts != null) {
                    contentDescription = texts.contentDescription;
                    title = texts.title;
                } else {
                    title = null;
                    contentDescription = null;
                }
            } else {
                title = null;
                contentDescription = null;
            }
        } else {
            showInWalletView = false;
            title = null;
            isStateTwo = false;
            contentDescription = null;
            isStateThree = false;
            isReady = 0;
        }

        long readyDirty = dirtyFlags & 7L;
        int showInWalletFlag;
        if (readyDirty != 0L) {
            // The in-wallet view needs both showInWalletView and a ready state.
            if (showInWalletView) {
                showInWalletFlag = isReady;
            } else {
                showInWalletFlag = 0;
            }
            if (readyDirty != 0L) {
                if (showInWalletFlag != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showInWalletFlag = 0;
        }

        boolean inWallet;
        boolean showAddToWallet;
        // inWallet is read only in the ready branch (0x40), and showAddToWallet is its negation.
        if ((0x40L & dirtyFlags) != 0L) {
            if (muciPresenter != null) {
                inWallet = (Boolean) muciPresenter.inWallet.getValue();
            } else {
                inWallet = false;
            }
            showAddToWallet = !inWallet;
        } else {
            inWallet = false;
            showAddToWallet = false;
        }
        long visibilityDirty = 7L & dirtyFlags;
        // A state that is not ready forces the add-to-wallet badge, logo and label hidden, even
        // when inWallet is false.
        if (visibilityDirty == 0L || isReady == 0) {
            showAddToWallet = false;
        }
        // Example: showInWalletView true, type 1 and inWallet false give isReady 1,
        // showInWalletFlag 1, showAddToWallet true and showInWallet false, so the badge, logo and
        // label show and inWalletView hides. Both reads unbox inWallet, so its value must be set
        // when the state is ready.
        boolean inWalletValue = (dirtyFlags & 0x100L) != 0L && muciPresenter != null
                ? ((Boolean) muciPresenter.inWallet.getValue()).booleanValue()
                : inWallet;
        boolean showInWallet = visibilityDirty != 0L && showInWalletFlag != 0 ? inWalletValue : false;

        // Listeners are attached only on the first bind (bit 4); a presenter swap keeps them
        // because they read mMuciPresenter at click time.
        if ((4L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback2);
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        if (visibilityDirty != 0L) {
            BindingAdapters.bindVisibility(this.mboundView1, isStateTwo);
            BindingAdapters.bindVisibility(this.addToWalletBadge, showAddToWallet);
            BindingAdapters.bindVisibility(this.addToWalletLogo, showAddToWallet);
            BindingAdapters.bindVisibility(this.unavailableView, isStateThree);
            BindingAdapters.bindVisibility(this.inWalletView, showInWallet);
            BindingAdapters.bindVisibility(this.addToWalletLabel, showAddToWallet);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The content description is set only on SDK level 4 or higher, while the label text
            // is bound at any level.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView2.setContentDescription(contentDescription);
            }
            BindingAdapters.bindText(this.addToWalletLabel, title);
        }
    }

    @Override
    public final void onClick(final int localFieldId) {
        // With a null presenter both clicks do nothing, and any other id falls through without
        // effect.
        switch (localFieldId) {
            case 1: {
                final AEDigitalWalletGPayPresenterBase muciPresenter = this.mMuciPresenter;
                if (muciPresenter != null) {
                    muciPresenter.onAddToWalletClick();
                }
                return;
            }
            case 2: {
                final AEDigitalWalletGPayPresenterBase muciPresenter = this.mMuciPresenter;
                if (muciPresenter != null) {
                    muciPresenter.onRetryClick();
                }
                return;
            }
        }
    }
}
