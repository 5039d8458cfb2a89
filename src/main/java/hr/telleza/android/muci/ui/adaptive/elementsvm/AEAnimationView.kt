/*
 * Shows an animation for an AnimationItem and picks how to load it from the type of the item's
 * source. The view model is resolved lazily through the injection container the first time
 * isReady, viewModel or presenter reads it. onBind fetches a URL source on the IO dispatcher and
 * hands the text to the main dispatcher, decodes a Base64 source on the spot, and otherwise loads
 * a named asset only if the asset root lists it. Both text paths end in loadFromString, which
 * parses the JSON into a composition and starts it now or once the widget is shown.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.content.ComponentCallbacks
import android.util.Base64
import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elementsvm.AEAbstractView

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import shared.AnimationElementBinding
import shared.AnimationItem
import shared.AnimationSource
import shared.AnimationViewModel
import shared.AnimationWidget
import shared.Base64AnimationSource
import shared.BaseViewModel
import shared.BindingInflater
import shared.ComponentScopes
import shared.Composition
import shared.CompositionFactory
import shared.CompositionTask
import common.AEContext
import shared.ElementState
import shared.ElementViewModel
import shared.InjectionContext
import shared.InjectionParameters
import shared.InjectionScope
import shared.LifecycleHost
import shared.LifecycleScopes
import shared.PlatformTools
import shared.ResultListener
import shared.UrlAnimationSource

class AEAnimationView(host: AEContext, private val item: AnimationItem) :
	AEAbstractView<AnimationItem, ElementViewModel<AnimationItem>>(host, item) {

	/**
	 * Reading service.value here triggers the injection lookup on the first call.
	 */
	override fun isReady(): Boolean = service.value.isReady()

	override val binding: AnimationElementBinding =
		BindingInflater.inflate(LayoutInflater.from(context.getContext()), 2131558477, null, false)

	private val service: Lazy<AnimationViewModel>

	init {
		// The lambda runs only when the lazy value is first read, so context and item are captured
		// here, not resolved.
		val parameters: () -> InjectionParameters = {
			InjectionParameters(arrayOf<Any?>(context, item).toMutableList())
		}
		// The view model comes from the component's own scope when it has one, else from the global root scope.
		service = if (context is ComponentCallbacks) {
			// The component-scoped path uses SYNCHRONIZED locking, while the root path below takes
			// the platform's default mode.
			val scope: InjectionScope = ComponentScopes.scopeOf(context as ComponentCallbacks)
			lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.resolve(AnimationViewModel::class, null, parameters) }
		} else {
			// This check runs during construction, so building the view without a started
			// container throws at once even though resolution itself is deferred.
			val application = InjectionContext.application
				?: throw IllegalStateException("KoinApplication has not been started")
			val mode: LazyThreadSafetyMode = PlatformTools.defaultLazyMode()
			val scope: InjectionScope = application.container.rootScope
			lazy(mode) { scope.resolve(AnimationViewModel::class, null, parameters) }
		}
	}

	override fun viewModel(): AnimationViewModel = service.value

	override fun createState(state: ElementState): ElementState = ElementState()

	override fun binding(): ViewDataBinding = binding

	override fun presenter(): ElementViewModel<AnimationItem> = service.value

	override fun onBind() {
		super.onBind()
		if (item.loop) {
			// The repeat count is changed only when item.loop is set; otherwise the widget keeps
			// its own setting.
			binding.animationView.setRepeatCount(-1)
		}

		val animationView: AnimationWidget = binding.animationView
		val animation: AnimationSource = item.animation

		if (animation is UrlAnimationSource) {
			// Precondition: the context must also be a LifecycleHost, or this cast throws.
			LifecycleScopes.scopeOf(context as LifecycleHost)
				.launch(Dispatchers.IO) {
					val string = try {
						// The whole body is read as UTF-8 off the main thread; any exception
						// yields null, and then nothing is loaded.
						URL((item.animation as UrlAnimationSource).url).readText(Charsets.UTF_8)
					} catch (exception: Exception) {
						// The url is read again here, its value is not used.
						(item.animation as UrlAnimationSource).url

						null
					}
					if (string != null) {
						// The switch back to Main is needed because loadFromString touches the
						// widget.
						withContext(Dispatchers.Main) { loadFromString(string) }
					}
				}
		} else if (animation is Base64AnimationSource) {
			val encodedString: String = (item.animation as Base64AnimationSource).data
			// Decoding and parsing start synchronously on the calling thread.
			loadFromString(String(Base64.decode(encodedString, Base64.DEFAULT), Charsets.UTF_8))
		} else {
			val resource: String = item.animation.assetName

			// list("") covers only the asset root, so a name such as "anim/intro.json" in a
			// subfolder is never found.
			val assets: Array<String>? = animationView.getResources().getAssets().list("")
			if (assets != null && resource in assets) {
				animationView.setAnimation(resource)
				// If the widget is already visible, it starts at once; otherwise playWhenShown
				// defers the start until it is shown.
				if (animationView.isShown()) {
					animationView.renderer.start()
					animationView.refreshLayer()
				} else {
					animationView.playWhenShown = true
				}
			} else {
				animationView.setVisibility(8)
			}
		}
	}

	private fun loadFromString(string: String) {
		val animationView: AnimationWidget = binding.animationView
		val task: CompositionTask = CompositionFactory.fromJson(string)
		task.addListener(ResultListener<Composition> { composition ->
			if (composition != null) {
				animationView.setComposition(composition)
				if (animationView.isShown()) {
					animationView.renderer.start()
					animationView.refreshLayer()
				} else {
					animationView.playWhenShown = true
				}
			}
		})
		task.addFailureListener(ResultListener<Throwable> { animationView.setVisibility(8) })
	}
}
