/*
 * Shows a pager of product items, each drawn by a view holder that hosts a child presenter created
 * from the item's data. init sets the picker view's visibility from shouldShowRating, calls one of
 * four transformation hooks, then activates and styles the item whose key matches the model's
 * value. Page changes apply the selected item's style and activate its holder. Value changes
 * publish the matching item's actions on the MAIN event channel. Each bind replaces the holder's
 * child presenter in children, and activate initializes it at most once per bind.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.databinding.ViewDataBinding

import org.koin.core.component.KoinComponent as CroatiaIdBackRecognizer
import org.koin.core.component.KoinScopeComponent as CroatiaIdBackRecognizer1
import common.AEContext
import common.AEElement as ElementModel
import common.ElementPresenter
import common.ElementPresenterFactory
import common.createPresenter
import common.initialize
import common.rootView
import o.registry
import app.BindableText as LabelModel
import common.PickerAdapter
import common.PickerModel as PickerElementModel
import o.PickerItem
import common.PickerPager
import common.SimpleProductItemBinding
import o.bindText
import org.koin.mp.KoinPlatformTools as extractDocumentNumberNativeSet

abstract class AESimpleProductPickerPresenter<MODEL : PickerElementModel,
        PICKER_ITEM : PickerItem,
        PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
        ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>
(color: AEContext, model: MODEL, parent: ViewGroup) :
    AEPickerAbstractPresenter<MODEL, PICKER_ITEM, PAGER_TYPE, ADAPTER_TYPE>(color, model, parent) {

    /**
     * Final, so subclasses cannot make this picker report itself as disabled.
     */
    final override val enabled: Boolean = true

    override fun init() {
        super.init()

        (pickerView() as? View)?.visibility = if (shouldShowRating()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only these three exact strings pick a specific hook; a null result or any other string,
        // such as "transformation/fade", goes to onUnknownTransformation.
        when (getTransformation()) {
            "transformation/no_transformation" -> onNoTransformation()
            "transformation/card" -> onCardTransformation()
            "transformation/shrink" -> onShrinkTransformation()
            else -> onUnknownTransformation()
        }
        // Activate the item that matches the model's current value
        var dataIndex = itemPresenters.indexOfFirst { keyOf(it) == model.value }
        // indexOfFirst gives -1 when no item key equals model.value, and then nothing is activated
        // or styled. When a match exists, the style is applied even if holderAt returns null.
        if (dataIndex != -1) {
            with(holderAt(dataIndex)) {
                this?.activate()
                itemPresenters[dataIndex].style?.let { host.applyStyle(it) }
            }
        }
    }

    /**
     * id is used directly as an index into itemPresenters. The guard only rules out an empty list,
     * so id must lie within the list's range.
     */
    override fun onPageSelected(id: Int) {
        super.onPageSelected(id)
        if (itemPresenters.isEmpty().not()) {
            with(itemPresenters[id]) {
                style?.let { host.applyStyle(it) }
                holderAt(id)?.activate()
            }
        }
    }

    /**
     * Nothing is published without a selection. Otherwise only the first item presenter whose id
     * equals currentValue() counts, and each of its actions is published in order with the same
     * effect array.
     */
    final override fun onValuesChanged(button : Boolean, effect : Array<String>?) {
        super.onValuesChanged(button, effect)
        if (hasSelection()) {
            itemPresenters
                .firstOrNull {
                    it.id == currentValue()
                }?.actions?.forEach {
                    host.eventBus().channel("MAIN")
                        .publish(it.name, it.payload, effect)
                }
        }
    }

    abstract fun getBindData(item: PICKER_ITEM): LabelModel?
    abstract fun getTransformation(): String?
    abstract fun shouldShowRating(): Boolean

    protected abstract fun onCardTransformation()
    protected abstract fun onShrinkTransformation()
    protected abstract fun onNoTransformation()
    protected abstract fun onUnknownTransformation()

    abstract fun getItemData(item: PICKER_ITEM): ElementModel

    /**
     * When true, bind activates the holder at once, so the child presenter is initialized at bind
     * time rather than waiting for selection.
     */
    protected open val isExpanded = false

    /** The presenters made for the items' content, in the order they were made. */
    protected val children = mutableListOf<ElementPresenter>()

    /** Redraws the picker's indicator whenever the pager's scroll state changes. */
    protected fun observePageState(state: androidx.lifecycle.LiveData<Int>) {
        state.observe(host) { pickerView()?.invalidate() }
    }

    /**
     * Binds one picker item into a SimpleProductItemBinding: a label plus a container that hosts a
     * freshly created child presenter.
     */
    inner class SimpleProductViewHolder(color: AEContext, var binding: SimpleProductItemBinding?)
        : AEPickerAbstractPresenter.PickerHolder<PICKER_ITEM>(color, binding), CroatiaIdBackRecognizer {

        // Looked up in this component's own scope when it has one, otherwise in the root scope
        private val tabCreator: ElementPresenterFactory by lazy(extractDocumentNumberNativeSet.defaultLazyMode()) {
            val component: CroatiaIdBackRecognizer = this
            (if (component is CroatiaIdBackRecognizer1) {
                component.scope
            } else {
                component.getKoin().registry.rootScope
            }).get<ElementPresenterFactory>(ElementPresenterFactory::class, null, null)
        }

        override fun binding(): ViewDataBinding? = binding
        /**
         * Reset on every bind so the newly created controller is initialized exactly once, on the
         * next activate.
         */
        private var isBound = false
        private lateinit var controller: ElementPresenter
        override fun bind(item: PICKER_ITEM) {
            super.bind(item)

            val bindData = getBindData(item)
            binding?.label?.apply {
                (this as TextView).bindText(bindData)
            }
            binding?.label?.visibility = if (bindData != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The previous controller's slot in children is found so the replacement overwrites it
            // instead of growing the list. For example, a holder rebound three times still
            // occupies one entry. A first bind, or a controller not found in the list, gives -1
            // and appends.
            val controllerIndex = if (::controller.isInitialized) {
                children.indexOf(controller)
            } else {
                -1
            }
            isBound = false

            controller = tabCreator.createPresenter(hostContext(), getItemData(item), binding?.container)
            if (controllerIndex != -1) {
                children[controllerIndex] = controller
            } else {
                children.add(controller)
            }
            // The container is cleared first so it shows only the current controller's view, not
            // views left from earlier binds.
            binding?.container?.apply {
                removeAllViews()
            }
            binding?.container?.apply {
                addView(controller.rootView())
            }
            // With clipToPadding and clipChildren off, the switcher's children may draw into its
            // padding and beyond their own bounds.
            if (controller.rootView() is ViewSwitcher) {
                with(controller.rootView() as ViewSwitcher) {
                    clipToPadding = false
                    clipChildren = false
                }
            }

            if (isExpanded) {
                activate()
            }
        }

        /**
         * The controller is initialized only if one exists and this bind has not yet initialized
         * it; repeated activations skip it.
         */
        final override fun activate() {
            super.activate()
            if (::controller.isInitialized && isBound.not()) {
                controller.initialize()
                isBound = true
            }
        }

        /**
         * tabCreator uses this Koin from the default context when the holder is not a scope
         * component.
         */
        final override fun getKoin() = extractDocumentNumberNativeSet.defaultContext().get()
    }

}
