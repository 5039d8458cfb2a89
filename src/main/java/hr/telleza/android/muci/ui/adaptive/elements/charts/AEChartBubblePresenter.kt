/*
 * Bubble chart presenter that keeps the ids of selected bubbles, stores them in the model as a
 * comma-joined selection, and publishes that value on the event bus's MAIN channel. Rendering
 * restores the earlier selection and routes bubble presses to updateSelection. It waits to apply
 * data and selected bubbles until the chart has a nonzero size.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import common.AEContext
import o.BindingUtils
import o.AbstractBubbleChartBinding
import o.BubbleChartData
import o.BubbleLabel
import o.BubbleModel
import o.BubblePresenterContract
import o.ChartData

class AEChartBubblePresenter(
    context: AEContext,
    model: BubbleModel,
    parent: ViewGroup
) : AEChartAbstractPresenter<BubbleModel>(context, model, parent), BubblePresenterContract {

    /**
     * Ids of the selected bubbles, from which model.selection is rebuilt.
     */
    private val selectedIds: MutableList<String> = mutableListOf()
    private var listener: (selectedKey: String, selected: BubbleLabel) -> Unit = { _, _ -> }
    override val binding: AbstractBubbleChartBinding = BindingUtils.inflate(LayoutInflater.from(context.context), 2131558484, parent, false)

    private fun updateSelection(
        id: String,
        selected: Boolean
    ) {
        val data = model.data as? BubbleChartData
        // Multi-select adds or removes the id. Single-select replaces the list, so pressing "b"
        // while "a" is selected leaves only "b", even if the press reports a deselection.
        if (data?.multiSelect == true) {
            if (selected) selectedIds += id else selectedIds -= id
        } else {
            selectedIds.clear().also {
                selectedIds += id
            }
        }

        // For example, ids a and c give "a,c", and an empty list stores null.
        model.selection = if (selectedIds.size > 0) selectedIds.joinToString(",") else null

        data?.items?.firstOrNull{
            it.id == id
        }?.selection?.let {
            host.onItemSelected(it)
        }

        publish(false, null)
    }

    override fun renderData(data: ChartData?) {
        (data as? BubbleChartData)?.let { bubbleChartData ->
            binding.chart.also { chart ->
                chart.setOnBubblePressedCallback { id, selected ->
                    updateSelection(id, selected)
                }

                // Only stored ids that still exist among the items are kept, so a selection of
                // "a,x" with items a and b restores just "a".
                selectedIds.addAll(
                    model.selection?.split(",").orEmpty().intersect(bubbleChartData.items.map { it.id }).toList()
                )
                // Chart data is applied only once the view has been measured.
                chart.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A layout pass with zero width or height is ignored, and the listener
                            // stays registered until a later pass yields a real size.
                            if (chart.measuredHeight > 0 && chart.measuredWidth > 0) {
                                chart.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                chart.setChartData(bubbleChartData)
                                selectedIds.forEach {
                                    if (it.isNotEmpty()) {
                                        chart.setBubbleSelected(it, true)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun publish(canceled: Boolean, path: Array<String>?) {
        // When publishing is allowed, this sends the model name and its current selection string
        // along the given path.
        if (canPublish()) {
            host.eventBus().channel("MAIN").publish(
                model.name,
                model.selection,
                path
            )
        }
    }

    override fun canSubmit(): Boolean {
        val data = model.data as? BubbleChartData

        // Submission is blocked only for a multi-select chart that has nothing selected.
        return data == null || !data.multiSelect || selectedIds.size > 0
    }

    override fun getName(): String {
        return model.name
    }

    override fun getSelectedValues(): String? = model.selection

    override fun isReadOnly(): Boolean {
        return false
    }

    override fun setOnSelectedListener(listener: (selectedKey: String, selected: BubbleLabel) -> Unit) {
        this.listener = listener
    }
}
