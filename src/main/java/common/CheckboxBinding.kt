/*
 * Binds a checkbox row, made of a LinearLayout, a SelectorCheckBox and an info ImageView, to an
 * AEInputCheckboxPresenter. Setting the presenter through setVariable sets a dirty bit and
 * requests a rebind. executeBindings then reads the presenter's enabled state and its
 * CheckboxElement to pick the label, the enabled flag, the info icon and a round or square
 * selector drawable. The two callbacks created in init send checkbox toggles and icon clicks back
 * to the presenter's action handler, and a toggle also stores the new value as "true" or "false".
 */
package common

import o.ClickCallback
import o.CheckedChangeCallback

import o.getCurrentName

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter

class CheckboxBinding
private constructor(
        component: getCurrentName?,
        view: View,
        bindings: Array<Any?>
) : CheckboxBindingBase(component, view, bindings[1] as SelectorCheckBox?, bindings[2] as ImageView?),
        CheckedChangeCallback.Listener, ClickCallback.Listener {

    // Maps three views into slots 0 to 2 of the bindings array, matching the casts in the primary
    // constructor: slot 0 is the root LinearLayout, slot 1 the checkbox and slot 2 the info icon.
    constructor(component: getCurrentName?, view: View) :
            this(component, view, mapBindings(component, view, 3, null, null))

    // 1: presenter, 2: everything, 4/8: regular or square selector
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener

    private val clickListener: View.OnClickListener

    init {
        this.checkBox.setTag(null)
        this.iconView.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Both listeners are created before requestRebind is called, so the full pass in
        // executeBindings has them to attach.
        this.checkedChangeListener = CheckedChangeCallback(this, 1)
        this.clickListener = ClickCallback(this, 2)
        // Replaces the initial -1 with only the everything bit, so the first executeBindings
        // updates every view and attaches the listeners.
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    // Any non-zero flags count as pending, including the initial -1. The flags are read under the
    // same lock that setVariable and executeBindings use.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Only variable id 20 is accepted: it stores the presenter, sets bit 1 and requests a rebind.
    // Any other id returns false and leaves the state unchanged.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (20 == variableId) {
            this.presenter = variable as AEInputCheckboxPresenter?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change made during this pass sets
        // new bits and leads to another pass instead of being lost.
        var dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val presenter: AEAbstractPresenter? = this.presenter
        var squareStyle = false
        // Bits 1 or 2 mean a presenter change or a full rebind, and either one recomputes the
        // presenter-derived values. Otherwise those values stay null or false.
        val presenterDirty: Long = dirty and 3L
        val infoIcon: IconSource?
        val label: LocalizedText?
        val buttonDrawable: Drawable?
        val enabled: Boolean
        if (presenterDirty != 0L) {
            val element: CheckboxElement?
            if (presenter != null) {
                val state: EnabledState = presenter.enabledState
                val stateOverride: EnabledOverride? = state.currentOverride()
                // An active override from the enabled state takes precedence over the state's own
                // enabled value.
                enabled = if (stateOverride != null) stateOverride.enabled else state.enabled
                element = presenter.element as CheckboxElement?
            } else {
                element = null
                enabled = false
            }

            val infoAction: ElementAction?
            val appearance: Int
            if (element != null) {
                label = element.label
                appearance = element.appearance
                infoAction = element.infoAction
            } else {
                infoAction = null
                label = null
                appearance = 0
            }

            // Appearance 1 selects the square selector. Any other value, including 0 when there is
            // no element, keeps the round one. Example: after init with no presenter, dirty is 2
            // and appearance is 0, so dirty becomes 6 and ic_radio_selector is loaded.
            if (appearance == 1) {
                squareStyle = true
            }
            if (presenterDirty != 0L) {
                dirty = dirty or (if (squareStyle) 8L else 4L)
            }

            infoIcon = infoAction?.icon

            val context: Context
            val drawableId: Int
            if (squareStyle) {
                context = this.checkBox.context
                drawableId = R.drawable.ic_radio_selector_square
            } else {
                context = this.checkBox.context
                drawableId = R.drawable.ic_radio_selector
            }
            buttonDrawable = ContextResources.getDrawable(context, drawableId)
        } else {
            infoIcon = null
            label = null
            buttonDrawable = null
            enabled = false
        }

        // When no presenter is set but bit 1 or 2 is, the checkbox still gets the round drawable,
        // along with a null label, enabled set to false and a null info icon.
        if ((3L and dirty) != 0L) {
            val button: CompoundButton = this.checkBox
            button.setButtonDrawable(buttonDrawable)
            ViewBindingAdapters.bindText(this.checkBox, label)
            this.checkBox.setEnabled(enabled)
            ViewBindingAdapters.bindIcon(this.iconView, infoIcon, null, null, null)
        }

        // Listeners are attached only on a full rebind (bit 2). Setting a new presenter later
        // refreshes the views but keeps the existing listeners, which read this.presenter when
        // they fire.
        if ((dirty and 2L) != 0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener)
            this.iconView.setOnClickListener(this.clickListener)
        }
    }

    // Runs the element's checked or unchecked action, when one is present, before passing the new
    // state to updateValue as "true" or "false". With no presenter, the toggle is ignored. The
    // element is cast to a non-null CheckboxElement, so a presenter whose element is missing or of
    // another type makes this throw.
    override fun onCallbackCheckedChanged(checked: Boolean) {
        val presenter: AEInputCheckboxPresenter? = this.presenter
        if (presenter != null) {
            if (checked) {
                val action: ElementAction? = (presenter.element as CheckboxElement).checkedAction
                if (action != null) {
                    presenter.actionHandler.handleAction(action)
                }
            } else {
                val action: ElementAction? = (presenter.element as CheckboxElement).uncheckedAction
                if (action != null) {
                    presenter.actionHandler.handleAction(action)
                }
            }

            presenter.updateValue(checked.toString())
        }
    }

    // Runs the element's infoAction, if it has one, when the info icon is clicked. sourceId is not
    // read, and the same non-null CheckboxElement cast applies here.
    override fun onCallbackClick(sourceId: Int) {
        val presenter: AEAbstractPresenter? = this.presenter
        if (presenter != null) {
            val action: ElementAction? = (presenter.element as CheckboxElement).infoAction
            if (action != null) {
                presenter.actionHandler.handleAction(action)
            }
        }
    }

    // No field changes are observed, so every notification returns false.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
