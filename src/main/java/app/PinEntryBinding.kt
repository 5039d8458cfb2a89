/*
 * Binds a PIN entry layout to a PinFragment. When the fragment is set or everything is
 * invalidated, it reads the fragment's uiState and pushes label text and colour, button text,
 * hint, helper and error strings into the views. Clicks on three buttons are routed back to the
 * fragment. Dirty flags guarded by synchronized(this) record what changed: setFragment sets bit 1
 * and requests a rebind, and executeBindings later copies and clears the flags before touching any
 * view. The constructor sets bit 2 so the first pass also installs the click listeners, which
 * reach handleClick through ClickCallback instances carrying ids 1 to 3.
 */
package app

import o.ClickCallback

import o.getCurrentName

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.util.concurrent.Executor
import javax.crypto.Cipher

class PinEntryBinding : PinEntryBaseBinding, ClickCallback.Listener {
    /**
     * Starts at -1, but the constructor replaces it with 2 before any binding runs; every later
     * read and write happens inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    /**
     * mCallback10 carries id 1 and goes on backButton, mCallback11 carries id 2 and goes on
     * nextButton, and mCallback12 carries id 3 and goes on cancelButton; handleClick branches on
     * these ids.
     */
    private val mCallback10: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback12: View.OnClickListener

    /**
     * mapBindings fills an 11-slot array from the view tree, using sViewsWithIds for slots 7 to
     * 10, and the private constructor casts each slot to the view field the base constructor
     * expects in that position.
     */
    constructor(paramDataBindingComponent: getCurrentName, paramView: View) : this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, null, sViewsWithIds))

    private constructor(paramDataBindingComponent: getCurrentName, paramView: View, paramArrayOfObject: Array<Any?>) : super(paramDataBindingComponent, paramView, paramArrayOfObject[3] as PinButton?, paramArrayOfObject[6] as PinImageView?, paramArrayOfObject[9] as LinearLayout?, paramArrayOfObject[5] as PinButton?, paramArrayOfObject[10] as PinEditText?, paramArrayOfObject[1] as PinTextView?, paramArrayOfObject[8] as LinearLayout?, paramArrayOfObject[0] as PinRootLayout?, paramArrayOfObject[4] as PinTextField?, paramArrayOfObject[7] as RelativeLayout?, paramArrayOfObject[2] as PinButton?) {
        // The bound views' tags are cleared, and this binding is stored on the root view under
        // R.id.dataBinding so it can be looked up from that view.
        this.backButton.setTag(null)
        this.cancelButton.setTag(null)
        this.nextButton.setTag(null)
        this.labelView.setTag(null)
        this.reviewLabelsContainer.setTag(null)
        this.pinInput.setTag(null)
        this.errorLabel.setTag(null)
        paramView.setTag(R.id.dataBinding, this)
        // Each ClickCallback is given this listener and an id; a click on its view calls
        // handleClick with that id.
        this.mCallback12 = ClickCallback(this, 3)
        this.mCallback10 = ClickCallback(this, 1)
        this.mCallback11 = ClickCallback(this, 2)
        // Setting bit 2 before requestRebind makes the first executeBindings run both the state
        // pass and the listener installation.
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    // Dirty bits: 1 = fragment changed, 2 = invalidate all, 4/8 = label colour from resource or from the label.
    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a setFragment that runs during this pass
        // sets bit 1 again and requests another pass.
        var l: Long
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = mFragment
        // l1 is nonzero when the fragment changed or everything was invalidated; only then is
        // uiState read, otherwise every bound value stays null or false.
        val l1 = l and 0x3L
        val error: String?
        val hintString: String?
        val buttonText: String?
        val hasLabel: Boolean
        val config: PinConfig?
        val color: String?
        val helper: String?
        val text: String?
        var i: Int
        if (l1 != 0L) {
            val pinUiState = fragment?.uiState
            val hint: PinHint?
            val pinLabel: PinLabel?
            if (pinUiState != null) {
                pinLabel = pinUiState.label
                config = pinUiState.text
                hint = pinUiState.hint
            } else {
                hint = null
                pinLabel = null
                config = null
            }
            if (pinLabel != null) {
                text = pinLabel.text
                color = pinLabel.color
            } else {
                color = null
                text = null
            }
            // i records whether the label has a colour: a null label or a null colour leaves i at
            // 0 and sets bit 4, while a present colour sets bit 8.
            i = 1
            hasLabel = pinLabel != null
            if (hint != null) {
                helper = hint.helper
                hintString = hint.hintString
                buttonText = hint.buttonText
                error = hint.error
            } else {
                error = null
                hintString = null
                buttonText = null
                helper = null
            }
            if (color == null) {
                i = 0
            }
            if (l1 != 0L) {
                if (i != 0) {
                    l = l or 8L
                } else {
                    l = l or 4L
                }
            }
        } else {
            error = null
            hintString = null
            buttonText = null
            hasLabel = false
            config = null
            color = null
            helper = null
            text = null
            i = 0
        }
        // parseColor runs only with bit 8, which requires a non-null colour; for example,
        // "#FF0000" gives 0xFFFF0000. Without a colour, the next block loads a colour resource
        // instead, through Context on API 23 and above and through Resources below that.
        var j = if ((l and 8L) != 0L) Color.parseColor(color) else 0
        val l2 = l and 0x3L
        if (l2 != 0L) {
            if (i == 0) {
                val view: View = this.backButton
                j = if (Build.VERSION.SDK_INT >= 23) view.context.getColor(2131099724) else view.resources.getColor(2131099724)
            }
        } else {
            j = 0
        }
        // Only bit 2 installs the listeners, so they are set after construction and not again when
        // setFragment sets bit 1.
        if ((l and 0x2L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback10)
            this.cancelButton.setOnClickListener(this.mCallback12)
            this.nextButton.setOnClickListener(this.mCallback11)
        }
        // backButton shows the label text in the chosen colour and is enabled only when a label
        // exists.
        if (l2 != 0L) {
            TextAdapters.setText(this.backButton, text)
            this.backButton.setTextColor(j)
            BindingAdapters.bindEnabled(this.backButton, hasLabel)
            TextAdapters.setText(this.cancelButton, buttonText)
            BindingAdapters.bindVisibility(this.labelView, config, null, null, null)
            this.pinInput.setHint(hintString)
            this.pinInput.setHelperText(helper)
            TextAdapters.setText(this.errorLabel, error)
        }
    }

    /**
     * Returns true from construction until the first executeBindings clears the initial 2, and
     * again after each setFragment.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            val bool: Boolean
            if (mDirtyFlags != 0L)
                bool = true
            else
                bool = false
            return bool
        }
    }

    /**
     * Only variable id 20, the fragment, is accepted; any other id returns false.
     */
    override fun setVariable(paramInt: Int, paramObject: Any?): Boolean {
        var bool = true
        if (20 == paramInt) {
            setFragment(paramObject as PinFragment?)
        } else {
            bool = false
        }
        return bool
    }

    /**
     * notifyPropertyChanged(20) informs observers of the new fragment, and requestRebind schedules
     * the pass in which bit 1 triggers a re-read of uiState.
     */
    override fun setFragment(paramPinFragment: PinFragment?) {
        mFragment = paramPinFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Id 1 (backButton) forwards the current label to the host activity; id 2 (nextButton) starts
     * PinActivity; id 3 (cancelButton) either shows a biometric prompt or submits the typed PIN.
     * Every branch does nothing when no fragment is bound.
     */
    override fun handleClick(paramInt: Int, view: View?) {
        if (paramInt != 1) {
            if (paramInt != 2) {
                if (paramInt == 3) {
                    val fragment = mFragment
                    if (fragment != null) {
                        if (fragment.usesBiometric) {
                            // The application context must implement PinHost, otherwise this cast
                            // throws ClassCastException.
                            val pinHost = fragment.requireContext().applicationContext as PinHost
                            val locked = pinHost.isLocked(pinHost.currentState())
                            val pinViewModel = fragment.viewModel.value as PinViewModel
                            val pinOwner = fragment as PinOwner
                            val executor: Executor = ExecutorProvider.create(fragment.requireContext())
                            val bioController = pinHost.ratingState().read()
                            val context = fragment.requireContext()
                            val keyName = (fragment.viewModel.value as PinViewModel).read(pinHost.currentState())
                            val cipherFlag = BiometricAppearance.cipherFlag()
                            // The same unlocked value is given to the cipher lookup and to show,
                            // so both work from one lock reading.
                            val unlocked = !locked
                            val cipher = bioController.read(context, keyName, unlocked, cipherFlag)
                            // Prompt results go back to the fragment: errors go with their code
                            // and message to onAuthError, and a successful Cipher goes to
                            // onCipher.
                            val onError: (Int, CharSequence) -> Unit = { code, msg ->
                                fragment.onAuthError(code, msg)
                            }
                            val onSuccess: (Cipher) -> Unit = { result ->
                                fragment.onCipher(result)
                            }
                            val title = fragment.getString(2131886617)
                            pinViewModel.show(
                                pinOwner,
                                executor,
                                cipher,
                                unlocked,
                                onError,
                                onSuccess,
                                title
                            )
                        } else {
                            // Without biometrics, the text in inputPin is passed as a string to
                            // fragment.write.
                            val pinBinding = fragment.binding as PinEntryBaseBinding
                            fragment.write(pinBinding.inputPin.text.toString())
                        }
                    }
                }
            } else {
                val fragment = mFragment
                if (fragment != null) {
                    val intent = Intent(fragment.context, PinActivity::class.java)
                    fragment.hostActivity.startActivity(intent)
                }
            }
        } else {
            val fragment = mFragment
            if (fragment != null) {
                // Nothing is sent when the label is null or the host activity does not implement
                // LabelListener.
                val label = fragment.uiState.label
                if (label != null) {
                    (fragment.hostActivity as? LabelListener)?.onLabelClick(label)
                }
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps four view ids to slots 7 to 10 of the mapBindings array; the constructor casts
         * those slots to RelativeLayout, two LinearLayouts and PinEditText.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.reviewLabelsContainer, 8)
            sViewsWithIds.put(R.id.enterPinContainer, 9)
            sViewsWithIds.put(R.id.inputPin, 10)
        }
    }
}
