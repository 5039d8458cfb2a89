/*
 * Data binding for a list item card. It copies fields of the ListItemModel held by the bound
 * ListItemViewModel into the card's text, images, spacers and visibility. It routes clicks on the
 * card and on its action button to the view model's listener. setVariable stores the view model,
 * marks it dirty and requests a rebind. executeBindings then takes and clears the dirty bits under
 * a lock and updates only the views those bits cover.
 */
package app

import o.getCurrentName

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.ViewDataBinding
import com.microblink.library.R

/**
 * mapBindings fills a 14-slot views array. Slot 0 is the root card, and the other slots are passed
 * to the base class as its named views.
 */
class ListItemBindingImpl private constructor(
    name: getCurrentName?,
    view: View,
    arrayOfObject: Array<Any>

) : ListItemBinding(
    name, view, arrayOfObject[1] as LinearLayout, arrayOfObject[2] as AppTextView,
    arrayOfObject[3] as AppTextView, arrayOfObject[9] as AppTextView, arrayOfObject[10] as AppTextView,
    arrayOfObject[11] as AppTextView, arrayOfObject[8] as ImageView, arrayOfObject[12] as AppImageView, arrayOfObject[7] as AppTextView,
    arrayOfObject[4] as Space, arrayOfObject[6] as Space, arrayOfObject[13] as Space, arrayOfObject[5] as ImageView

), ClickCallback.Listener {

    constructor(name: getCurrentName?, view: View) : this(name, view, mapBindings(name, view, 14, null, idIndexMap))

    /**
     * The value -1 is overwritten by the init block below, which runs after this initializer and
     * sets 2, so the first executeBindings sees only the first-bind bit.
     */
    private var dirtyFlags: Long = -1L

    private val cardView: ItemCardView
    private val buttonClickListener: View.OnClickListener
    private val itemClickListener: View.OnClickListener

    override fun setVariable(
        i: Int, `object`: Any?
    ): Boolean {
        // 11 is the view model's variable id
        if (11 == i) {
            mViewModel = `object` as ListItemViewModel?
            synchronized(this) {
                // Bit 1 makes the next executeBindings rebind every model-driven view. Any other
                // variable id is ignored and returns false.
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            return true
        }
        return false
    }

    init {
        cardView = arrayOfObject[0] as ItemCardView
        // Bound views get their tags cleared, and the root view is tagged with this binding under
        // the dataBinding id.
        cardView.setTag(null)
        detailsContainer.setTag(null)
        detailsSecondLine.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        noteText.setTag(null)
        descriptionText.setTag(null)
        indicatorIcon.setTag(null)
        detailsSpace.setTag(null)
        actionSpace.setTag(null)
        actionButton.setTag(null)
        itemImage.setTag(null)
        detailsFirstLine.setTag(null)
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this)
        // The ids 2 and 1 given to ClickCallback come back as the argument of onCallbackClick,
        // selecting the button action or the item action.
        buttonClickListener = ClickCallback(this, 2)
        itemClickListener = ClickCallback(this, 1)
        synchronized(this) { dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onCallbackClick(
        i: Int
    ) {
        // Each branch returns early when there is no view model, no ListItemModel or no action for
        // that click, so a tap before a model is bound does nothing.
        if (i == 1) {
            val info = mViewModel ?: return
            val action = (info.model as ListItemModel?)?.itemAction ?: return
            info.listener.onAction(action)
        }
        if (i == 2) {
            val info = mViewModel ?: return
            val action = (info.model as ListItemModel?)?.buttonAction ?: return
            info.listener.onAction(action)
        }
    }

    override fun onFieldChange(i: Int, `object`: Any?, i2: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var flags: Long = 0L
        // Because the flags are read and zeroed under the lock, a setVariable arriving during this
        // pass leaves a fresh dirty bit for the next pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val itemViewModel = mViewModel
        var title: TextModel? = null
        var subtitle: TextModel? = null
        var description: TextModel? = null
        var contentDescription: String? = null
        var showIndicator = false
        var backgroundColor: String? = null
        var image: IconModel? = null
        var details: TwoLineText? = null
        var note: TextModel? = null
        var buttonIcon: IconModel? = null
        var hasTitle = false
        var hasSubtitle = false
        var hasDescription = false
        var hasImage = false
        var hasDetails = false
        var hasNote = false
        var hasButtonIcon = false
        // Bits 1 or 2 trigger reading the model. With a null view model or model, every field
        // stays null or false, so the views are cleared and hidden.
        if ((flags and 3L) != 0L) {
            val model = itemViewModel?.model as ListItemModel?
            var buttonAction: ActionModel? = null
            if (model != null) {
                title = model.title
                subtitle = model.subtitle
                description = model.description
                contentDescription = model.contentDescription
                showIndicator = model.showIndicator
                backgroundColor = model.backgroundColor
                image = model.image
                details = model.details
                note = model.note
                buttonAction = model.buttonAction
            }
            hasTitle = title != null
            hasSubtitle = subtitle != null
            hasDescription = description != null
            hasImage = image != null
            hasDetails = details != null
            hasNote = note != null
            // 0x28 requests both detail lines, 0x14 marks them as absent
            flags = flags or if (hasDetails) 40L else 20L
            // The button icon comes from the button action, so a model without a button action
            // hides both the action button and its spacer.
            buttonIcon = buttonAction?.icon
            hasButtonIcon = buttonIcon != null
        }
        var secondLine: String? = null
        // Example: when details are present, flags gain 0x28, so this check and the next pass and
        // both lines are read. Without details only 0x14 is added and neither line is read.
        if ((flags and 0x20L) != 0L && details != null) {
            secondLine = details.secondLine
        }
        var firstLine: String? = null
        if ((flags and 8L) != 0L && details != null) {
            firstLine = details.firstLine
        }
        if ((flags and 3L) == 0L || !hasDetails) {
            firstLine = null
            secondLine = null
        }
        if ((flags and 3L) != 0L) {
            ViewBindingAdapters.setVisible(detailsContainer, hasDetails)
            StringBindingAdapters.bindString(detailsFirstLine, firstLine)
            StringBindingAdapters.bindString(detailsSecondLine, secondLine)
            ViewBindingAdapters.bindText(titleText, title)
            ViewBindingAdapters.setVisible(titleText, hasTitle)
            ViewBindingAdapters.bindText(subtitleText, subtitle)
            ViewBindingAdapters.setVisible(subtitleText, hasSubtitle)
            ViewBindingAdapters.bindText(descriptionText, description)
            ViewBindingAdapters.setVisible(descriptionText, hasDescription)
            ViewBindingAdapters.setVisible(indicatorIcon, showIndicator)
            ViewBindingAdapters.setVisible(itemImage, hasImage)
            ViewBindingAdapters.bindVisibility(itemImage, image, null, null, null)
            ViewBindingAdapters.bindText(noteText, note)
            ViewBindingAdapters.setVisible(noteText, hasNote)
            // Only a non-null background color is applied. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            backgroundColor?.let {
                cardView.setBackgroundColor(Color.parseColor(it))
            }
            ViewBindingAdapters.setVisible(detailsSpace, hasDetails)
            ViewBindingAdapters.setVisible(actionSpace, hasButtonIcon)
            ViewBindingAdapters.bindVisibility(actionButton, buttonIcon, null, null, null)
            if (ViewDataBinding.SDK_INT >= 4) {
                cardView.contentDescription = contentDescription
            }
        }
        // Bit 2 is set only in init, so the click listeners are attached on the first bind and not
        // on later view-model changes.
        if ((flags and 2L) != 0L) {
            cardView.setOnClickListener(itemClickListener)
            actionButton.setOnClickListener(buttonClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    companion object {
        /**
         * Maps the spacer view id to slot 13 of the array that mapBindings fills, which is the
         * slot passed to the base class as its third Space.
         */
        private val idIndexMap: SparseIntArray = object : SparseIntArray() {
            init {
                put(R.id.spacer, 13
                )
            }
        }


    }
}
