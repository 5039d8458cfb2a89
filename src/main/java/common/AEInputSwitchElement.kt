package common

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter

/**
 * The model of a switch input: its value is "true" when on. The texts beside the switch (label
 * and hint) may differ between the on and off states; labelSource: the key of the state that
 * enables it.
 */
interface AEInputSwitchElement : InteractiveValueModel {
    val selectedValue: String?
    val labelSource: String?
    val checkedText: String?
    val uncheckedText: String?
    val checkedHint: String?
    val uncheckedHint: String?
}

/** Hears the enabled state of a label source. */
fun interface AELabelListener {
    fun onChanged(state: AEEnabledState)
}

/** Follows the enabled state that a label source holds in a screen's state store. */
class AEInlineLabel(private val store: ElementStateStore, private val source: String?) {

    /** The listener hears the source's state, now if it has one and on each change, while owner lives. */
    fun bind(owner: LifecycleOwner, listener: AELabelListener) {
        val key = source ?: return
        store.stateOf(key).observe(owner) { listener.onChanged(AEEnabledState(it.value)) }
    }
}

/** Shows or hides the view: it fades in when shown; hidden, it takes no space. */
fun View.setVisibleAnimated(visible: Boolean) {
    if (visible) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
            ViewAnimations.animate(this).setAlpha(1f)
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * Binding of ae_input_switch. Given its presenter (variable 20), a tap on the switch sends the
 * new value through the presenter.
 */
class AEInputSwitchBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: View = root.findViewById<View>(R.id.container)!!

    @JvmField
    val switchView: Switch = root.findViewById<Switch>(R.id.switchView)!!

    @JvmField
    val onLabel: TextView = root.findViewById<TextView>(R.id.onLabel)!!

    @JvmField
    val offLabel: TextView = root.findViewById<TextView>(R.id.offLabel)!!

    @JvmField
    val hintView: TextView = root.findViewById<TextView>(R.id.hintView)!!

    private var presenter: AEInputSwitchPresenter? = null

    init {
        switchView.setOnClickListener { presenter?.updateValue(switchView.isChecked.toString()) }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        presenter = value as AEInputSwitchPresenter?
        return true
    }
}
