/*
 * Binds a LabeledIconsItem: an image, a label and a row of swipe-revealed icon buttons. The image
 * width is set from which image the item carries. Icon slots are reset and filled as in a plain
 * icon row, and the swipe layout is bound through the SwipeLayoutBinder. Text and background
 * colors for the label come from the bound item.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

/**
 * BaseViewHolder receives a null listener. This class keeps its own listener for icon clicks.
 */
class LabeledIconsViewHolder(
    context: Context?,
    binding: LabeledIconsItemBinding,
    listener: ItemListener,
    private val viewModel: SwipeLayoutBinder
) : BaseViewHolder(context, binding, null) {

    protected var binding =
            binding
    val listener: ItemListener = listener

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(
        item: ListItem?,
        position: Int
    ) {
        val labeledItem = item as LabeledIconsItem?
        super.bind(labeledItem, position)
        // smallImage takes priority over largeImage. For example, at density 2.0, 40dp gives 80px
        // and 48dp gives 96px. Without either image, the width is 0.
        val imageWidth = context()?.let {
            when {
                labeledItem?.smallImage != null -> {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        40f,
                        it.resources.displayMetrics
                    ).toInt()
                }
                labeledItem?.largeImage != null -> {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48f,
                        it.resources.displayMetrics
                    ).toInt()
                }
                else -> 0
            }
        }
        // The width is also 0 when context() returns null.
        binding.image.layoutParams.width = imageWidth ?: 0

        // Every icon slot is hidden first so that slots unused by this item stay hidden.
        if (binding.icons.childCount > 0) {
            (0 until binding.icons.childCount).forEach {
                binding.icons.getChildAt(it).visibility =
                        View.GONE
            }
        }

        // Icons fill slots by index, so the layout must hold at least as many ImageView children
        // as there are icons.
        labeledItem?.icons?.also { icons ->
            icons.forEachIndexed { index, iconBean ->
                (binding.icons.getChildAt(index) as ImageView).apply {
                    visibility = View.VISIBLE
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
            // The swipe layout is bound only when icons is non-null. The key falls back to -1.
            viewModel.bindSwipeLayout(binding.swipeLayout, MediaSessionCompatResultReceiverWrapper?.read(this) ?: -1)
        }
        (this.item as LabeledIconsItem?)?.textColor?.also {
            binding.label.setTextColor(Color.parseColor(it))
        }
        (this.item as LabeledIconsItem?)?.backgroundColor?.also {
            (binding.label.background as? GradientDrawable)?.setColor(Color.parseColor(it))
        }
    }

    companion object Factory {
        fun create(
            context: Context?,
            parent: ViewGroup,
            listener: ItemListener,
            viewModel: SwipeLayoutBinder
        ): LabeledIconsViewHolder {
            // The layout is inflated unattached to the parent, leaving attachment to the
            // RecyclerView.
            val binding = BindingInflater.inflate<LabeledIconsItemBinding>(
                LayoutInflater.from(context),
                2131558546,
                parent,
                false
            )
            return LabeledIconsViewHolder(context, binding, listener, viewModel)

        }
    }

}
