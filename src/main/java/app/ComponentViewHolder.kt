/*
 * Shows a ComponentItem by hosting, inside a container layout, a view produced by the host's tab
 * factory. A component already cached on a CachedComponentItem is re-attached at once. Otherwise,
 * creation is posted to the container, and the new component is stored on the data object.
 * Factory.create inflates the binding and builds the holder.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import common.AEContext as ComponentHost
import common.BindingInflater

public class ComponentViewHolder(context: Context?,
                                 binding: ComponentContainerBinding,
                                 private val listener: ComponentHost) : BaseViewHolder(context, binding, listener) {
    protected var binding = binding

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(
        item: ListItem?,
        position: Int
    ) {
        val componentItem = item as ComponentItem?
        super.bind(componentItem, position)
        if (componentItem != null) {
            // When the item is not a CachedComponentItem, a new CachedComponentItem is made for
            // this call, copying only model and tag.
            val data = componentItem as? CachedComponentItem ?: CachedComponentItem().also { d ->
                d.model = componentItem.model
                d.tag = componentItem.tag
            }
            binding.container.apply {
                // A container that already has children is left as it is. Only an empty container
                // is filled.
                if (childCount == 0) {
                    data.component?.also {
                        removeAllViews()
                        val view = it.getView()
                        (view.parent as? ViewGroup)?.removeView(view)
                        addView(view)
                        // Returning here skips the posted creation below.
                        return
                    }
                    // Creation runs later from the container's message queue, not during this bind
                    // call.
                    post {
                        val view =
                                listener.getComponents().getTabFactory().createTabView(
                                    this@ComponentViewHolder.listener,
                                    componentItem.model,
                                    binding.container as ViewGroup
                                )
                        view.initView()
                        removeAllViews()
                        addView(view.getView())
                        // Storing the component lets a later bind on an empty container reuse it
                        // instead of creating another.
                        data.component = view
                    }
                }
            }
        }
    }

    companion object Factory {
        fun create(
            context: Context?,
            parent: ViewGroup,
            listener: ComponentHost
        ): ComponentViewHolder {
            // The layout is inflated without attaching it to the parent, leaving attachment to the
            // RecyclerView.
            val binding = BindingInflater.inflate<ComponentContainerBinding>(
                LayoutInflater.from(context), 2131558539, parent, false
            )
            return ComponentViewHolder(context, binding, listener)
        }
    }

}
