/*
 * Binds a PIN-entry screen layout to a PinEntryFragment. The constructor pulls ten views out of
 * the inflated layout, tags the root with this binding and creates three click callbacks. setData
 * stores the fragment and marks data dirty, and executeBindings then copies labels, hints and
 * styled texts from the fragment's content onto the views, attaching the click listeners only on
 * the first pass. Clicks come back by id through _internalCallbackOnFieldChange, where the submit
 * id validates the code and both PIN fields before asking the view model to save the PIN. Dirty
 * flags are read and changed only under a lock on this binding.
 */
package o

import android.content.Context
import android.view.View
import android.widget.ScrollView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The bindings array is indexed by position: slot 0 is the root ScrollView, and slots 1 to 9 are
 * cast and handed to the superclass as its typed view fields.
 */
class PinEntryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PinEntryBinding(
    bindingComponent, root,
    bindings[9] as ButtonView?,
    bindings[2] as IconButtonView?,
    bindings[6] as InputFieldView?,
    bindings[8] as InputFieldView?,
    bindings[7] as InputFieldView?,
    bindings[5] as LabelView?,
    bindings[3] as LabelView?,
    bindings[4] as LabelView?,
    bindings[1] as LabelView?
), ClickCallback.Listener {

    /**
     * mapBindings collects 10 views from root, matching the indices 0 to 9 that the primary
     * constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null))

    /**
     * Each callback carries the id that _internalCallbackOnFieldChange dispatches on: 3 submits, 1
     * closes and 2 runs the secondary action.
     */
    private val mCallback3: View.OnClickListener
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    // 0x1: data changed, 0x2: initial binding of the listeners
    private var mDirtyFlags = -1L

    /**
     * The root ScrollView is kept only so its tag can be cleared.
     */
    private val mboundView0: ScrollView

    init {
        confirmButton.setTag(null)
        closeButton.setTag(null)
        codeInput.setTag(null)
        pinConfirmInput.setTag(null)
        pinInput.setTag(null)
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        titleView.setTag(null)
        descriptionView.setTag(null)
        secondaryButton.setTag(null)
        infoView.setTag(null)
        // Tagging the root with R.id.dataBinding lets the root view be mapped back to this binding
        // object.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback3 = ClickCallback(this, 3)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        synchronized(this) {
            // Only the listener bit is set here, but executeBindings also binds content whenever
            // bit 0x2 is set, so the first pass fills every view even before setData is called.
            mDirtyFlags = 2L
        }
        // Schedules the first executeBindings pass.
        requestRebind()
    }

    /**
     * Returns true whenever any flag bit is still set, that is, until executeBindings has taken
     * and cleared the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 20 is accepted; any other id returns false, so the caller knows this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setData(variable as PinEntryFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets only the data bit 0x1, so the next pass rebinds texts and hints but leaves the click
     * listeners that are already attached.
     */
    override fun setData(data: PinEntryFragment?) {
        mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Flags are taken and cleared in one locked step, so a setData that arrives during binding
     * marks a new pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = mData
        var hasCodeField = false
        var submitLabel: String? = null
        var title: StyledText? = null
        var secondaryLabel: String? = null
        var description: StyledText? = null
        var infoText: String? = null
        var pinConfirmHint: String? = null
        var codeHint: String? = null
        var pinHint: String? = null

        // Mask 0x3 covers both bits. With flags 2 on the first pass, 2 and 3 gives 2, and with
        // flags 1 after setData, 1 and 3 gives 1; both are nonzero, so content is read in either
        // case. A null fragment or content leaves every value null and hasCodeField false, which
        // clears the views.
        if ((dirtyFlags and 0x3L) != 0L) {
            val content: PinEntryContent? = data?.content
            var secondaryAction: ScreenAction? = null
            var submitAction: ScreenAction? = null
            if (content != null) {
                secondaryAction = content.secondaryAction
                description = content.description
                submitAction = content.submitAction
                infoText = content.infoText
                pinConfirmHint = content.pinConfirmHint
                codeHint = content.codeHint
                pinHint = content.pinHint
                title = content.title
            }
            secondaryLabel = secondaryAction?.label
            if (submitAction != null) {
                submitLabel = submitAction.label
            }
            // the code field is only shown when it has a hint
            if (codeHint != null) {
                hasCodeField = true
            }
        }
        // Listeners are attached only on a pass that carries bit 0x2.
        if ((dirtyFlags and 0x2L) != 0L) {
            confirmButton.setOnClickListener(mCallback3)
            closeButton.setOnClickListener(mCallback1)
            secondaryButton.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextBindingAdapters.bindLabel(confirmButton, submitLabel)
            codeInput.setHint(codeHint as CharSequence?)
            // Hides the code input whenever the content has no code hint.
            ViewBindingAdapters.bindVisible(codeInput, hasCodeField)
            pinConfirmInput.setHint(pinConfirmHint as CharSequence?)
            pinInput.setHint(pinHint as CharSequence?)
            ViewBindingAdapters.bindText(titleView, title)
            ViewBindingAdapters.bindText(descriptionView, description)
            TextBindingAdapters.bindLabel(secondaryButton, secondaryLabel)
            TextBindingAdapters.bindLabel(infoView, infoText)

            // Content descriptions are set to the same text as the hints, so accessibility
            // services read the same text that is shown.
            if (ViewDataBinding.SDK_INT >= 4) {
                codeInput.setContentDescription(codeHint)
                pinConfirmInput.setContentDescription(pinConfirmHint)
                pinInput.setContentDescription(pinHint)
            }
        }
    }

    /**
     * Ids match the ClickCallback ids created in init.
     */
    override fun _internalCallbackOnFieldChange(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val data = mData
                if (data != null) {
                    data.close()
                }
            }
            2 -> {
                val data = mData
                if (data != null) {
                    val content: PinEntryContent? = data.content
                    if (content != null) {
                        // onActionClick receives secondaryAction as it stands, which may be null.
                        data.onActionClick(content.secondaryAction)
                    }
                }
            }
            3 -> {
                val data = mData
                if (data != null) {
                    // Every check below runs before any decision is made, so each field shows its
                    // own error at the same time.
                    var valid = true
                    // the optional code must be exactly 3 characters long
                    if (data.content.codeHint != null) {
                        val codeText = (data.binding as PinEntryBinding).codeInput.text
                        // Null or blank text gets the empty error. Otherwise any length other than
                        // 3 gets the length error: "12" yields codeLengthError, while "123" clears
                        // the error with null.
                        val codeError: String? = if (!codeText.isNullOrBlank()) {
                            if (codeText.length != 3) data.content.codeLengthError else null
                        } else {
                            data.content.codeEmptyError
                        }
                        if (codeError != null) {
                            valid = false
                        }
                        (data.binding as PinEntryBinding).codeInput.setError(codeError)
                    }
                    // the PIN must be exactly 4 characters long
                    val pinText = (data.binding as PinEntryBinding).pinInput.text
                    // For example, "12345" has length 5 and shows pinLengthError, while "1234"
                    // clears the error.
                    val pinError: String? = if (!pinText.isNullOrBlank()) {
                        if (pinText.length != 4) data.content.pinLengthError else null
                    } else {
                        data.content.pinEmptyError
                    }
                    (data.binding as PinEntryBinding).pinInput.setError(pinError)
                    // pinValid and confirmValid come from PinEntryFragment.validateInput with each
                    // field's own empty and length errors. Together with the code check, these
                    // decide whether the save goes ahead.
                    val pinValid = PinEntryFragment.validateInput(
                        (data.binding as PinEntryBinding).pinInput,
                        data.content.pinEmptyError,
                        data.content.pinLengthError
                    )
                    val confirmValid = PinEntryFragment.validateInput(
                        (data.binding as PinEntryBinding).pinConfirmInput,
                        data.content.pinConfirmEmptyError,
                        data.content.pinConfirmLengthError
                    )
                    // The two PIN texts are compared only when all three checks pass. If they
                    // differ, the mismatch error is put on both fields and nothing is saved.
                    if (valid && pinValid && confirmValid) {
                        if ((data.binding as PinEntryBinding).pinInput.text !=
                            (data.binding as PinEntryBinding).pinConfirmInput.text
                        ) {
                            (data.binding as PinEntryBinding).pinInput.setError(data.content.pinMismatchError)
                            (data.binding as PinEntryBinding).pinConfirmInput.setError(data.content.pinMismatchError)
                        } else {
                            // Saving needs a HostActivity. If the fragment's activity is null or
                            // of another type, the click does nothing.
                            val activity = data.activity as? HostActivity
                            if (activity != null) {
                                val pin = (data.binding as PinEntryBinding).pinInput.text
                                if (pin != null) {
                                    var code: String? = null
                                    // The code is sent only when the screen has a code field;
                                    // otherwise it stays null.
                                    if (data.content.codeHint != null) {
                                        code = (data.binding as PinEntryBinding).codeInput.text
                                    }
                                    val viewModel = data.viewModel
                                    val content = data.content
                                    val context: Context = activity
                                    // Services come from the App application context. The trailing
                                    // lambda hands control back to the fragment through
                                    // onPinSaved.
                                    viewModel.savePin(
                                        pin,
                                        code,
                                        content,
                                        (context.applicationContext as App).services(),
                                        activity
                                    ) { data.onPinSaved() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so this always reports that no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
}
