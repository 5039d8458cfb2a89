/*
 * Holds a value without an input of its own: each read passes the value to the inherited
 * single-argument read, writes are ignored, and isWritable always reports true.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BindingInflater
import common.ValueHolderBinding
import common.ValueHolderValue
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

class AEValueHolderPresenter(
    context: AEContext,
    value: ValueHolderValue,
    parent: ViewGroup
) :
    AEInteractiveValueAbstractPresenter<ValueHolderValue>(context, value, parent) {

    /**
     * Never changes, so the element always counts as writable.
     */
    private val writable: Boolean = true

    override val binding =
        BindingInflater.inflate<ValueHolderBinding>(
            LayoutInflater.from(context.context),
            R.layout.element_value_holder,
            parent,
            false
        ) as ValueHolderBinding

    override fun isWritable(): Boolean = writable

    /**
     * The key is ignored.
     */
    override fun read(key: String, value: String?) {
        read(value)
    }

    override fun write(key: String, value: String?) {}
}
