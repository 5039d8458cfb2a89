package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the screens that name their layout, tracking id and section as values: the layout
 * ([layoutId]) is inflated and bound through the binding class of the type argument (its static
 * bind(View)), the screen completes its views in onBindingReady, and each time it shows its
 * tracking id is sent under its screen name.
 */
abstract class ScreenBindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    lateinit var binding: LAYOUT_BINDING

    abstract val layoutId: Int

    open val trackingId: String? = null

    open val screenName: String? = null

    /** The app's own (banking) flow, unless the host was started for the mobile token's. */
    open val isFeatureEnabled: Boolean
        get() = activity?.intent?.getBooleanExtra(InputFragment.EXTRA_TOKEN_ACTIVATION, false) != true

    protected abstract fun onBindingReady(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java).getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackingId?.let { AnalyticsTracker.trackState(context, it, screenName) }
    }
}
