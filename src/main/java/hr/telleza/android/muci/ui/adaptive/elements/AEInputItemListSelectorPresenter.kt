/*
 * Presents a selector that shows one entry, picked by key, from a list or group item source.
 * Wrapper sources are unwrapped first. displayValue and applyStyle take the same path: resolve the
 * source, find the entry with a matching key, bind its icon and label, keep its children in items,
 * record the key on the source, then call updateValue. While allowed is true, those children are
 * added to collected items and published on the MAIN event-bus channel when the value is sent.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AEContext
import common.AEGroupSource
import common.AEImageEntry
import common.AEItem
import common.AEItemCollection
import common.AEItemListBinding
import common.AEItemListElement
import common.AEItemSource
import common.AEListSource
import common.AEWrapperSource
import common.BindingInflater
import common.ViewBindings

class AEInputItemListSelectorPresenter(
    context: AEContext,
    element: AEItemListElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<AEItemListElement>(context, element, parent) {

    // 2131558502 is the layout resource of the item list selector
    override var binding: AEItemListBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context),
        2131558502,
        parent,
        false
    )

    /**
     * Holds the children of the last matched entry and stays null until a match happens. A later
     * key that matches nothing keeps the previous children, because both bind methods leave before
     * reassigning.
     */
    private var items: List<AEItem>? = null

    override fun createBinding(): ViewDataBinding {
        return binding
    }

    override fun hasValue(): Boolean {
        // Only checks that a value is stored, not that it matched any entry.
        return value != null
    }

    override fun onValueChanged(id: String, value: String?) {

    }

    override fun collectItems(value: AEItemCollection): AEItemCollection {
        super.collectItems(value)
        // When allowed is false, only what the base class added is returned. A null items list
        // adds nothing.
        if (allowed) {
            value.addAll(items ?: emptyList())
        }

        return value
    }

    override fun sendValue(id: Boolean, reset: Array<String>?) {
        super.sendValue(id, reset)

        // The base send always runs first. Publishing is skipped when not allowed or when no entry
        // has matched yet.
        if (!allowed || items == null) {
            return
        }

        items?.forEach {
            // Each child is published separately with its own name and value, and all share the
            // same reset array. The id flag only goes to the base class.
            aeContext.eventBus().channel("MAIN").publish(
                it.name,
                it.value,
                reset
            )
        }
    }

    override fun displayValue(id: String, value: String?) {
        // Any other source kind resolves to null and leaves the view unchanged.
        val source = element.source.resolveSource()

        if (source is AEListSource) {
            bindListSource(value, source)
        } else if (source is AEGroupSource) {
            bindGroupSource(value, source)
        }
    }

    override fun applyStyle() {
        super.applyStyle()

        val value = value
        val source = element.source.resolveSource()

        if (source is AEListSource) {
            bindListSource(value, source)
        } else if (source is AEGroupSource) {
            bindGroupSource(value, source)
        }
    }

    // unwraps wrapper sources; only list and group sources are supported
    private fun AEItemSource?.resolveSource() : AEItemSource? {
        // Recurses through nested wrappers. A wrapper holding a wrapper holding a list source
        // returns that list source. A null receiver reaches the last branch and gives null.
        return if (this is AEWrapperSource) {
            this.source.resolveSource()
        } else if (this is AEListSource || this is AEGroupSource) {
            this
        } else {
            null
        }
    }

    private fun bindListSource(value: String?, source: AEListSource) {
        // Only the template's items are searched, taking the first whose key equals value. A null
        // template or null items gives no match.
        val item = source.template
            ?.items
            ?.asSequence()
            ?.filter { it.key == value }
            ?.firstOrNull()

        // A non-image entry or no match binds nothing and skips updateValue. A matched entry shows
        // its own image, falling back to its default image.
        if (item is AEImageEntry) {
            ViewBindings.bindVisibility(
                binding.icon,
                item.image ?: item.defaultImage,
                null,
                null,
                false
            )

            ViewBindings.bindText(
                binding.label,
                item.text
            )
            // Children are stored before updateValue runs, so later collectItems and sendValue
            // calls use this entry's children.
            items = item.children
            source.selectedKey = value

            updateValue(value)
        }
    }

    private fun bindGroupSource(value: String?, source: AEGroupSource) {
        // Group entries are matched directly in source.items, with no image-entry check and no
        // default-image fallback. No match returns early.
        val item = source.items
            ?.asSequence()
            ?.filter { it.key == value }
            ?.firstOrNull()
            ?: return

        ViewBindings.bindVisibility(
            binding.icon,
            item.image,
            null,
            null,
            false
        )

        ViewBindings.bindText(
            binding.label,
            item.text
        )
        items = item.children
        source.selectedKey = value

        updateValue(value)
    }
}
