package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the screens that name their view model as type argument: the layout ([getLayoutId]) is
 * inflated through its binding, which gets the view model as its `viewModel` variable, the screen
 * completes its views in onBindingReady, and each time it shows its tracking id is sent under its
 * [name].
 */
abstract class ViewModelFragment<VIEW_MODEL : ViewModel> : Fragment() {

    /** The layout's binding; null while the screen has no view. */
    var binding: ViewDataBinding? = null
        private set

    abstract fun getLayoutId(): Int

    open val trackingId: String? = null

    /** The flow (section) the screen's tracking goes under. */
    open val name: String? = null

    /** A flag of the screen's own; off unless the screen sets it. */
    open val flagEnabled: Boolean = false

    protected abstract fun onBindingReady(savedInstanceState: Bundle?)

    /** The screen's view model, kept by the screen's view model store. */
    @Suppress("UNCHECKED_CAST")
    fun viewModel(): VIEW_MODEL =
        ViewModelProvider(this).get(bindingClassOf(this, ViewModel::class.java) as Class<VIEW_MODEL>)

    /** The object listening to this screen's events of the given type ([ListenerLookup]). */
    fun <T> findListener(fragment: Fragment, target: Any?, type: Class<T>): T? =
        ListenerLookup.findListener(fragment, target, type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
            ?: return inflater.inflate(getLayoutId(), container, false)
        inflated.setVariable(o.BR.viewModel, viewModel())
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        onBindingReady(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackingId?.let { AnalyticsTracker.trackState(context, it, name) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
