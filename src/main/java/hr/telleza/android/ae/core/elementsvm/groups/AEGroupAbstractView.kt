package hr.telleza.android.ae.core.elementsvm.groups

import android.util.TypedValue
import android.view.ViewGroup

import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveAbstractView

import o.AEElement
import o.AEGroupModel
import o.AEGroupViewModel
import o.AERule
import o.AEViewSource
import o.AEViewUtils

/**
 * Abstract view group type whose children are laid out inside a [ViewGroup] container.
 */
abstract class AEGroupAbstractView<MODEL : AEGroupModel, VIEW_MODEL : AEGroupViewModel<MODEL>> protected constructor() :
    AEInteractiveAbstractView<MODEL, VIEW_MODEL>(null!!, null!!), AEViewSource {

    lateinit var children: List<AEElement>

    override fun onInit() {
        super.onInit()
        val group = container
        val backgroundColor = model.backgroundColor
        if (backgroundColor != null) {
            val color = controller.parseColor(backgroundColor)
            container.setBackgroundColor(color)
        }
        // Runs before the minHeight step, so an explicit minHeight is the last value written to
        // the group.
        AEViewUtils.applyAttributes(model.attributes, group)
        // A null minHeight leaves the group's current minimum height unchanged. Example: 48 dp at
        // density 2.0 gives 96 px, and toInt drops any fraction.
        val minHeight = model.minHeight
        if (minHeight != null) {
            val context = group.context
            // The minimum height is given in dp and converted to pixels
            group.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, minHeight.toFloat(), context.resources.displayMetrics
            ).toInt()
        }
        // Starts from an empty group by removing any views it already holds.
        group.removeAllViews()
        null!!
    }

    /**
     * The group's container view, resolved from its base view.
     */
    open val container: ViewGroup
        get() = rootView.value as ViewGroup

    final override fun validate(target: String, rules: List<AERule>?): Boolean = null!!

    override fun onDestroy() {
        null!!
    }
}
