/*
 * Binds one row of a selectable list. It picks the start or end checkbox, shows the item's checked
 * flag, and sets the image, subtitle alignment and title visibility. Checkbox, row and secondary
 * clicks play ClickUtils feedback, then pass the holder's current absolute position to the owning
 * SelectableAdapter. The adapter changes the selection and redraws the list, so binding runs again
 * from the updated flags.
 */
package app

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

class SelectableViewHolder(context: Context, binding: SelectableItemBinding, adapter: SelectableAdapter) : BaseViewHolder<ListItem>(context, binding) {

    companion object {
        fun create(context: Context, adapter: SelectableAdapter, parent: ViewGroup): SelectableViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val binding = SelectableItemBinding.inflate(layoutInflater, parent)
            return SelectableViewHolder(context, binding, adapter)
        }
    }

    protected var itemBinding: SelectableItemBinding = binding
    private val adapter: SelectableAdapter = adapter

    override fun provideBinding(): ViewDataBinding {
        return itemBinding
    }

    override fun bind(parserItem: ListItem, listPosition: Int) {
        // Every bound item must be a ContentItem, otherwise this cast throws.
        val item = parserItem as ContentItem
        super.bind(item, listPosition)

        (parserItem as? SelectableItem)?.let {
            val checkboxButton: CompoundButton = if (it.checkboxSide == -1) {
                itemBinding.checkboxStart
            } else {
                itemBinding.checkboxEnd
            }

            checkboxButton.visibility = View.VISIBLE

            checkboxButton.isChecked = when {
                it.checked -> {
                    // Each checked item that gets bound writes its value to the adapter's
                    // selectedValue, so the value left there comes from the last checked row
                    // bound.
                    adapter.selectedValue = (item as SelectableItem).value
                    true
                }
                else -> false
            }

            checkboxButton.setButtonDrawable(when (it.checkboxShape) {
                1 -> R.drawable.ic_radio_selector_square
                else -> R.drawable.ic_radio_selector
            })

        } ?: run {
            // Items that are not SelectableItem still show an unchecked round checkbox at the
            // start.
            itemBinding.checkboxStart.visibility = View.VISIBLE
            itemBinding.checkboxStart.isChecked = false
            itemBinding.checkboxStart.setButtonDrawable(R.drawable.ic_radio_selector)
        }

        when (val image = item.image) {
            null -> itemBinding.image.visibility = View.GONE
            else -> {
                itemBinding.image.bindVisibility(image, null, null, false)
                itemBinding.image.visibility = View.VISIBLE
            }
        }

        // Alignment codes -1 to 3 map to start, center, end, top and bottom; unknown codes fall
        // back to start.
        itemBinding.subtitleText.gravity = when (item.alignment) {
            -1 -> Gravity.START
            0 -> Gravity.CENTER
            1 -> Gravity.END
            2 -> Gravity.TOP
            3 -> Gravity.BOTTOM
            else -> Gravity.START
        }


        itemBinding.subtitleText.visibility = when (item.subtitle) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // The title is hidden only when it is blank and a non-blank subtitle exists; a null
        // subtitle keeps the title shown.
        if (item.title.text.isNullOrBlank() && item.subtitle?.text.isNullOrBlank() == false)
            itemBinding.titleText.visibility = View.GONE

    }


    fun onCheckboxClick() {
        ClickUtils.onClick(context(), rootView)
        // The position is read at click time, and toggleSelection ignores -1.
        adapter.toggleSelection(absoluteAdapterPosition)
    }

    fun onRowClick() {
        ClickUtils.onClick(context(), rootView)
        adapter.onItemClick(absoluteAdapterPosition)
    }

    fun onSecondaryActionClick() {
        ClickUtils.onClick(context(), rootView)
        adapter.onSecondaryClick(absoluteAdapterPosition)
    }
}
