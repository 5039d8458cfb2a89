package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.databinding.ViewDataBinding

import o.CroatiaIdBackRecognizer
import o.CroatiaIdBackRecognizer1
import common.AEContext
import o.ElementModel
import o.ElementPresenter
import o.ElementPresenterFactory
import o.LabelModel
import o.PickerAdapter
import o.PickerElementModel
import o.PickerItem
import o.PickerPager
import o.SimpleProductItemBinding
import o.bindText
import o.extractDocumentNumberNativeSet

abstract class AESimpleProductPickerPresenter<MODEL : PickerElementModel,
        PICKER_ITEM : PickerItem,
        PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
        ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>
(color: AEContext, model: MODEL, parent: ViewGroup) :
    AEPickerAbstractPresenter<MODEL, PICKER_ITEM, PAGER_TYPE, ADAPTER_TYPE>(color, model, parent) {

    final override val enabled: Boolean = true

    override fun setUp() {
        super.setUp()

        ratingView()?.visibility = if (shouldShowRating()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null or unrecognised transformation falls through to onUnknownTransformation().
        when (getTransformation()) {
            "transformation/no_transformation" -> onNoTransformation()
            "transformation/card" -> onCardTransformation()
            "transformation/shrink" -> onShrinkTransformation()
            else -> onUnknownTransformation()
        }
        // Activate the item that matches the model's current value
        var dataIndex = items().indexOfFirst { itemValue(it) == model.value }
        // indexOfFirst gives -1 when no item matches the model value. In that case nothing is
        // activated or styled.
        if (dataIndex != -1) {
            with(viewHolderAt(dataIndex)) {
                this?.activate()
                items()[dataIndex].style?.let { host.applyStyle(it) }
            }
        }
    }

    override fun onPageSelected(id: Int) {
        super.onPageSelected(id)
        // This guard keeps items()[id] from being read on an empty list. Here id is used directly
        // as the index into items.
        if (items().isEmpty().not()) {
            with(items()[id]) {
                style?.let { host.applyStyle(it) }
                viewHolderAt(id)?.activate()
            }
        }
    }

    final override fun onSubmit(button : Boolean, effect : Array<String>) {
        super.onSubmit(button, effect)
        // Actions go out only when there is a selection. If no item has the selected id, nothing
        // is sent.
        if (hasSelection()) {
            items()
                .firstOrNull {
                    it.id == selectedId()
                }?.actions?.forEach {
                    host.eventBus().channel("MAIN")
                        .send(it.event, it.payload, effect)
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

    protected open val isExpanded = false

    inner class SimpleProductViewHolder(color: AEContext, private var binding: SimpleProductItemBinding?)
        : AEPickerAbstractPresenter.ItemViewHolder<PICKER_ITEM>(color, binding), CroatiaIdBackRecognizer {

        // Looked up in this component's own scope when it has one, otherwise in the root scope
        private val tabCreator: ElementPresenterFactory by lazy(extractDocumentNumberNativeSet.write()) {
            val component: CroatiaIdBackRecognizer = this
            (if (component is CroatiaIdBackRecognizer1) {
                component.IconCompatParcelizer()
            } else {
                component.M_().RemoteActionCompatParcelizer.read
            }).read(ElementPresenterFactory::class, null, null)
        }

        override val dataBinding: ViewDataBinding? get() = binding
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

            // A recycled holder swaps its new controller into the old one's slot in children, so
            // the list keeps its order and never holds stale controllers.
            val controllerIndex = if (::controller.isInitialized) {
                children.indexOf(controller)
            } else {
                -1
            }
            // This is reset so that activate() runs setUp() exactly once on the controller created
            // below.
            isBound = false

            controller = tabCreator.create(context(), getItemData(item), binding?.container)
            if (controllerIndex != -1) {
                children[controllerIndex] = controller
            } else {
                children.add(controller)
            }
            // The container is emptied first so that it shows only the current controller's view,
            // not views left over from earlier binds.
            binding?.container?.apply {
                removeAllViews()
            }
            binding?.container?.apply {
                addView(controller.rootView())
            }
            // Turning off clipping lets the ViewSwitcher's children draw outside its padding and
            // bounds.
            if (controller.rootView() is ViewSwitcher) {
                with(controller.rootView() as ViewSwitcher) {
                    clipToPadding = false
                    clipChildren = false
                }
            }

            // Expanded presenters activate each item as soon as it is bound.
            if (isExpanded) {
                activate()
            }
        }

        final override fun activate() {
            super.activate()
            // setUp() runs at most once per bound controller. Calls made before the first bind, or
            // repeated calls, do nothing here.
            if (::controller.isInitialized && isBound.not()) {
                controller.setUp()
                isBound = true
            }
        }

        final override fun M_() = extractDocumentNumberNativeSet.IconCompatParcelizer().write()
    }

}
