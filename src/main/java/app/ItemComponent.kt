/*
 * Wraps an inflated ItemBinding and an ItemConfig in a BindingComponent that handles ItemState.
 * Instances come from create, which inflates the binding. updateVisibility then restyles the
 * binding's container from the current model.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class ItemComponent(
    context: Context?,
    protected val binding: ItemBinding,
    val config: ItemConfig,
    val scale: Float
) : BindingComponent<ItemState>(context, binding, config) {
    override fun viewBinding(): ViewDataBinding = binding

    /**
     * Both branches pass null for the second and third arguments and false for the last, so they
     * differ only in the style. A null model passes a null style.
     */
    fun updateVisibility(visible: Boolean) {
        if (visible) {
            VisibilityBindings.bindVisibility(
                binding.container,
                model?.visibleStyle,
                null,
                null,
                false)
        } else {
            VisibilityBindings.bindVisibility(
                binding.container,
                model?.hiddenStyle,
                null,
                null,
                false)
        }
    }

    companion object {
        fun create(context: Context?, config: ItemConfig,
                   parent: ViewGroup, scale: Float): ItemComponent {
            // Passing false leaves the new view detached, so the caller must add it to parent.
            val binding = DataBindingUtil.inflate<ItemBinding>(
                LayoutInflater.from(context),
                2131558545,
                parent,
                false)
            return ItemComponent(context, binding, config, scale)
        }
    }
}
