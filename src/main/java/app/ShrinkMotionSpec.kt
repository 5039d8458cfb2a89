/*
 * A spec built on two state labels, made from the model's primary and secondary states; only the
 * secondary label drives behaviour. Each secondary value goes through the observer. When the state
 * switches on, the observer toggles the spec if it is toggleable, republishes the value and calls
 * the onStateChanged hook. The same enabled state decides whether a result contributor adds its
 * key and value to the result. View, binding and destroy calls throw.
 */
package app

import android.view.View
import androidx.databinding.ViewDataBinding

open class ShrinkMotionSpec<out MODEL : ModelBase>(color: ColorSource, val model: MODEL) :
        SpecCallbacks,
        SpecLifecycle {

    val labelA =
        StateLabel(
            color,
            model.primaryState
        )

    private val labelB = StateLabel(
        color,
        model.secondaryState
    )

    var observer = LiveDataObserver<StateLabelResource>()

    init {
        // Forwards every state of labelB and toggles the spec when that state switches on
        observer.addSource(labelB) { resourceValue ->
            if (resourceValue.previous != null && resourceValue.previous != resourceValue.enabled) {
                if (resourceValue.enabled) {
                    val spec = this@ShrinkMotionSpec
                    if (spec is ToggleableSpec) {
                        spec.toggle(true, null)
                    }
                }
            }
            observer.update(resourceValue)
            onStateChanged(resourceValue)
        }
    }

    override fun handleClick(listener: View.OnClickListener): Boolean {
        return false
    }

    override fun onValuesChanged(s: String, s1: String, s2: String?) {}

    override fun isStateEnabled(): Boolean =
        labelB.currentResource()?.enabled ?: labelB.defaultValue

    override fun createResult() = fillResult(ResultResource())

    override fun refresh() {
        onRefresh()
    }

    override fun fillResult(resource: ResultResource): ResultResource {
        if (this is ResultContributor) {
            // When the state is disabled, the resource is returned unchanged.
            if (labelB.currentResource()?.enabled ?: labelB.defaultValue) {
                resource.add(resultKey(), resultValue())
            }
        }
        return resource
    }

    override fun onDestroy() { throw NotImplementedError("An operation is not implemented: not used") }

    override fun getView(): View { throw NotImplementedError("An operation is not implemented: not used") }

    override fun callbacks() = this as SpecCallbacks

    override fun getBinding(): ViewDataBinding { throw NotImplementedError("An operation is not implemented: not used") }

    open fun onStateChanged(resource: StateLabelResource) {}

    open fun onRefresh() {}
}
