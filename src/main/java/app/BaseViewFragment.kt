package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the fragments whose layout root is their own view class (the type argument): the layout
 * is inflated when the view is created, the subclass completes it in onBindingReady, and each time
 * the screen shows its tracking id is sent under its category.
 */
abstract class BaseViewFragment<V : View> : Fragment() {

    /** Layout resource whose root is the content view. */
    abstract val layoutId: Int

    open fun getTrackingId(): String? = null

    open fun getTrackingCategory(): String? = null

    /** Whether the host keeps the screen on its back stack when another one opens over it. */
    open fun isPersistent(): Boolean = false

    /** Called once the content view exists, with the saved state or an empty bundle. */
    protected open fun onBindingReady(savedInstanceState: Bundle) = Unit

    @Suppress("UNCHECKED_CAST")
    fun contentView(): V = requireView() as V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(savedInstanceState ?: Bundle())
    }

    override fun onResume() {
        super.onResume()
        getTrackingId()?.let { AnalyticsTracker.trackState(context, it, getTrackingCategory()) }
    }
}
