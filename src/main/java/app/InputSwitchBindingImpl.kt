/*
 * Keeps an input switch row in step with its presenter. Setting variable 20 stores the presenter,
 * marks bit 1 dirty and schedules a rebind, and applyBindings then reads the model to show or hide
 * the action view and the description. Only init sets dirty bit 2, so the click and check
 * listeners are attached on the first binding pass. A container click toggles the value by hand:
 * it updates the texts, runs the checked or unchecked action, and then either submits the value or
 * checks the switch. Checking the switch fires its change listener, which writes the new value
 * back through the presenter.
 */
package app

import o.LabelTextView

import o.CheckedChangeCallback

import o.ClickCallback

import o.getCurrentName

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter

/**
 * Casts slots of the mapped view array to the base class's view fields; slots 4 and 5 come from
 * the ids listed in sparseIds.
 */
class InputSwitchBindingImpl private constructor(
    name: getCurrentName,
    view: View,
    readArrayList: Array<Any?>
) : InputSwitchBinding(
    name, view,
    readArrayList[2] as SwitchActionView?,
    readArrayList[0] as ElementLayout?,
    readArrayList[4] as LabelTextView?,
    readArrayList[5] as LabelTextView?,
    readArrayList[1] as LabelTextView?,
    readArrayList[3] as ToggleSwitch?
), ClickCallback.Listener, CheckedChangeCallback.Listener {
    /**
     * Starts with every bit set, and init narrows it to bit 2. Bit 1 means a new presenter, and
     * bit 2 means the listeners still need attaching.
     */
    private var dirtyFlags: Long = -1L
    private val clickListenerOne: View.OnClickListener
    private val checkedListener: CompoundButton.OnCheckedChangeListener
    private val clickListenerTwo: View.OnClickListener

    companion object {
        /**
         * Maps layout ids to array slots so that mapViews puts switchLabel at slot 4 and
         * switchLabelError at slot 5.
         */
        private val sparseIds = SparseIntArray()

        init {
            sparseIds.put(R.id.switchLabel, 4)
            sparseIds.put(R.id.switchLabelError, 5)
        }
    }

    /**
     * mapViews gathers 6 views from the root view, and the private constructor assigns them to
     * fields.
     */
    constructor(name: getCurrentName, view: View) : this(
        name, view,
        mapViews(
            name,
            view,
            6,
            null,
            sparseIds
        )
    )

    init {
        actionView.setTag(null)
        switchContainer.setTag(null)
        descriptionLabel.setTag(null)
        switchView.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // The callback ids route events: 2 comes from the action view, 1 from the container, and 3
        // is the check listener, which goes to onCallbackCheckedChanged.
        clickListenerOne = ClickCallback(this, 2)
        checkedListener = CheckedChangeCallback(this, 3)
        clickListenerTwo = ClickCallback(this, 1)
        // The lock guards dirtyFlags, because setBindingVariable and applyBindings both read and
        // write it.
        synchronized(this) { dirtyFlags = 2L }
        scheduleRebind()
    }

    /**
     * Reports work left while any dirty bit is set, including bit 2 before the first pass.
     */
    override fun hasPendingUpdates(): Boolean {
        synchronized(this) {
            if (0L != dirtyFlags) {
                return true
            }
            return false
        }
    }

    /**
     * Accepts only variable id 20 and returns false for any other id without changing state.
     */
    override fun setBindingVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean
        handled = true
        if (20 == variableId) {
            presenter = variable as AEInputSwitchPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyChange(20)
            super.scheduleRebind()
        } else {
            handled = false
        }
        return handled
    }

    override fun applyBindings() {
        var actionIcon: ActionIcon? = null
        var dirty: Long
        var description: TextContent? = null
        var hasActionIcon = false
        var hasDescription = false
        // Takes and clears the flags under the lock, so a presenter set during this pass sets bit
        // 1 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val switchPresenter = presenter
        // A new presenter (bit 1) or the first pass (bit 2) re-reads the model. With no presenter
        // or model, both flags stay false, so the action view and the description are hidden.
        val changed = dirty and 3L
        if (changed != 0L) {
            var switchModel: InputSwitchModel? = null
            if (switchPresenter != null) {
                switchModel = switchPresenter.model as InputSwitchModel?
            }
            var action: ElementAction? = null
            if (switchModel != null) {
                action = switchModel.action
                description = switchModel.description
            }
            if (action != null) {
                actionIcon = action.icon
            }
            hasDescription = description != null
            if (actionIcon != null) {
                hasActionIcon = true
            }
        }
        if (changed != 0L) {
            ViewBindingAdapters.setVisible(
                actionView,
                hasActionIcon
            )
            ViewBindingAdapters.bindVisibility(
                actionView,
                actionIcon,
                null,
                null,
                null
            )
            ViewBindingAdapters.setVisible(
                descriptionLabel,
                hasDescription
            )
        }
        // Listeners are attached only on a pass that sees bit 2, not on every presenter change.
        if ((dirty and 2L) != 0L) {
            actionView.setOnClickListener(clickListenerOne)
            switchContainer.setOnClickListener(clickListenerTwo)
            switchView.setOnCheckedChangeListener(checkedListener)
        }
    }

    /**
     * For id 1, a model value of "true" gives checked = false, and null or any other string gives
     * checked = true, so the switch flips.
     */
    override fun onCallbackClick(sourceId: Int) {
        if (sourceId != 1) {
            // Id 2 runs the model's action through the action handler only when the presenter, the
            // handler and the model are all non-null.
            if (sourceId == 2) {
                val switchPresenter = presenter
                if (switchPresenter != null) {
                    val actionHandler = switchPresenter.actionHandler
                    if (actionHandler != null) {
                        val switchModel = switchPresenter.model as InputSwitchModel?
                        if (switchModel != null) {
                            actionHandler.execute(switchModel.action)
                            return
                        }
                    }
                }
            }
        } else {
            val switchPresenter = presenter
            // Id 1 does nothing while the host is disabled; the host's current state, when
            // present, decides instead of host.enabled.
            if (switchPresenter != null) {
                val host = switchPresenter.host
                val hostState = host.currentState()
                if (if (hostState != null) hostState.enabled else host.enabled) {
                    // The model must be a non-null InputSwitchModel here, or the cast throws.
                    val value = (switchPresenter.model as InputSwitchModel).value
                    val checked = !(if (value != null) value.toBoolean() else false)
                    val switchText: Spanned? = switchPresenter.switchLabelText(checked)
                    if (switchText != null) {
                        switchPresenter.binding.switchLabel.setText(switchText)
                    }
                    val descriptionText: Spanned? = switchPresenter.descriptionText(checked)
                    if (descriptionText != null) {
                        switchPresenter.binding.descriptionLabel.setText(descriptionText)
                    }
                    val switchModel = switchPresenter.model as InputSwitchModel
                    val stateAction: ElementAction? =
                        if (checked) switchModel.checkedAction else switchModel.uncheckedAction
                    if (stateAction != null) {
                        switchPresenter.actionHandler.execute(stateAction)
                    }
                    // With a value change request, marks the submit as pending and sends the
                    // model's value as it stands. It returns before setChecked, so the switch view
                    // is not changed on this path.
                    if ((switchPresenter.model as InputSwitchModel).valueChangeRequest != null) {
                        switchPresenter.pendingSubmit = true
                        val valueSubmitter = switchPresenter.valueSubmitter
                        val elementId = (switchPresenter.model as InputSwitchModel).elementId
                        valueSubmitter.submitValue(
                            elementId,
                            (switchPresenter.model as InputSwitchModel).value
                        )
                        return
                    }
                    // Checking the view fires checkedListener, which reaches
                    // onCallbackCheckedChanged and stores the new state.
                    switchPresenter.binding.switchView.setChecked(checked)
                }
            }
        }
    }

    /**
     * Stores the state as "true" or "false" through updateValue, and does nothing when no
     * presenter is set.
     */
    override fun onCallbackCheckedChanged(checked: Boolean) {
        val valuePresenter = presenter
        valuePresenter?.updateValue(checked.toString())
    }

    /**
     * No observable fields are tracked, so no change is handled here.
     */
    override fun onObservableChanged(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }
}
