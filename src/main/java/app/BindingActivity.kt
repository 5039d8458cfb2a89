package app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import shared.BaseActivity
import shared.ModuleRegistry

/**
 * Base of the screens whose layout has a binding class (the type argument, bound through its static
 * bind(View), as view-binding and data-binding classes both have it). The layout is bound in onCreate, then
 * the screen's view model (the one the container holds under the activity's class name) is bound
 * and the screen renders. Destinations the view model sends are opened by navigate.
 */
abstract class BindingActivity<LAYOUT_BINDING : ViewBinding?> : BaseActivity() {

    private var binding: LAYOUT_BINDING? = null

    open val trackingKey: String? = null

    open val trackingValue: String? = null

    /**
     * Kept by the activity's view-model store, so it outlives a configuration change.
     */
    val viewModel: Lazy<ViewModel> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GlobalContext.get().get<ViewModel>(named(this@BindingActivity.javaClass.name)) as T
        }).get(ViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): LAYOUT_BINDING = binding as LAYOUT_BINDING

    open fun layoutResId(): Int = contentLayoutId()

    open fun contentLayoutId(): Int = throw IllegalStateException("${javaClass.name} names no layout")

    protected open fun onBindingCreated(savedInstanceState: Bundle?) = Unit

    protected open fun bindViewModel() = Unit

    protected open fun render() = Unit

    protected open fun reportTracking() = Unit

    /** Reports the screens shown. */
    fun tracker(): ScreenTracker = ScreenTracker(this)

    /** Where the user is in the app, as the analytics last saw it. */
    fun trackingContext(): AnalyticsTracker = AnalyticsTracker

    open fun backgroundView(): View = getBinding()!!.root

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = bindingClass().getMethod("bind", View::class.java).invoke(null, root) as LAYOUT_BINDING
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        onBindingCreated(savedInstanceState)
        // Screens without a view model in the container leave the lazy untouched.
        if (GlobalContext.getOrNull()?.getOrNull<ViewModel>(named(javaClass.name)) != null) {
            bindViewModel()
            (viewModel.value as? Navigating)?.navigation?.observe(this) { it?.let(::navigate) }
        }
        render()
        reportTracking()
    }

    private fun bindingClass(): Class<*> = bindingClassOf(this, ViewBinding::class.java)

    /**
     * Links and pages are the URLs their string resources hold; a screen is a route that the main
     * (routing) screen opens from its actionTag extra.
     */
    open fun navigate(destination: Destination) {
        when (destination) {
            is Destination.Link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(destination.urlRes))))
            is Destination.Page -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(destination.urlRes))))
            is Destination.Direct -> startActivity(destination.intentFor(this))
            is Destination.Screen -> startActivity(
                Intent(this, ModuleRegistry.getInstance(this).screens().mainActivity())
                    .putExtra("actionTag", destination.route)
            )
        }
    }
}

/**
 * The binding class (a subtype of [base]) that the subclass chain of [owner] gives as type argument.
 */
internal fun bindingClassOf(owner: Any, base: Class<*>): Class<*> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && base.isAssignableFrom(it)) {
                    return it
                }
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no binding class")
}
