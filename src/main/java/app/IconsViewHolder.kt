/*
 * Binds an IconsItem to a fixed row of ImageViews inside a swipe layout. Each bind first hides
 * every icon slot, then shows one slot per icon in order. Each shown slot gets its background
 * color, its image and a click handler. The handler reports the icon to the listener and closes
 * the swipe layout. The swipe layout is then bound through the SwipeLayoutBinder.
 */
package app

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

public class IconsViewHolder(
    context: Context?,
    binding: IconsItemBinding,
    listener: ItemListener,
    private val viewModel: SwipeLayoutBinder,
) : BaseViewHolder(context, binding, listener) {
    protected var binding = binding
    val listener = listener

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(
        item: ListItem?,
        position: Int
    ) {
        val iconsItem = item as IconsItem?
        super.bind(iconsItem, position)
        binding.icons.also {
            // Hiding every slot first stops icons from an earlier, longer list staying visible
            // after recycling.
            if (it.childCount > 0) {
                (0 until it.childCount).forEach {
                    binding.icons.getChildAt(it).visibility =
                        View.GONE
                }
            }
        }

        iconsItem?.icons?.also { icons ->
            icons.forEachIndexed { index, iconBean ->
                (binding.icons.getChildAt(index) as ImageView).apply {
                    visibility = View.VISIBLE
                    // The background is set only when a color is given, so a slot otherwise keeps
                    // its earlier background.
                    iconBean.backgroundColor?.also {
                        setBackgroundColor(Color.parseColor(it))
                    }
                    BindingAdapters.bindVisibility(this, iconBean.image, null, null, false)
                    setOnClickListener {
                        listener.onIconClick(iconBean)
                        binding.swipeLayout.setIsOpen(false, true)
                    }
                }
            }
            // The swipe layout is bound only when the item has an icon list. The key is -1 when
            // read returns null.
            viewModel.bindSwipeLayout(binding.swipeLayout, MediaSessionCompatResultReceiverWrapper?.read(this) ?: -1)
        }
    }

    companion object Factory {
        fun create(
            context: Context?,
            listener: ItemListener,
            parent: ViewGroup,
            viewModel: SwipeLayoutBinder,
        ): IconsViewHolder {
            // The binding is inflated unattached, and the listener and viewModel are handed to the
            // holder.
            val binding = BindingInflater.inflate<IconsItemBinding>(
                LayoutInflater.from(context), 2131558548, parent, false
            )
            return IconsViewHolder(
                context,
                binding,
                listener,
                viewModel,
            )
        }


    }

}
