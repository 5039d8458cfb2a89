package shared

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import common.AEContext
import common.ElementModel
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of an AE animation element: the animation it shows and whether it repeats. */
class AnimationItem(
    val animation: AnimationSource = AnimationSource(""),
    val loop: Boolean = false,
    override val aid: String = "",
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null
) : ElementModel, common.AEElement {
    override fun getType(): String = "AEAnimation"
}

/** Where an animation comes from: a file in the app's assets, by name. */
open class AnimationSource(val assetName: String)

/** An animation loaded from a URL. */
class UrlAnimationSource(val url: String) : AnimationSource("")

/** An animation sent inline, as Base64 of its JSON. */
class Base64AnimationSource(val data: String) : AnimationSource("")

/** The view model of an AE animation element: ready once initialized. */
class AnimationViewModel(val host: AEContext, model: AnimationItem) : common.ElementViewModel<AnimationItem>(model) {

    private var initialized = false

    override fun initialize() {
        initialized = true
    }

    fun isReady(): Boolean = initialized
}

/** The binding of an AE animation element's layout (element_ae_animation): its animation view. */
class AnimationElementBinding(root: View) : ViewDataBinding(null, root, 0) {
    val animationView: AnimationWidget = root.requireViewById(R.id.animation_view)
}

/** The animation engine (Lottie) under the names the animation element uses. */
typealias Composition = LottieComposition
typealias CompositionTask = LottieTask<LottieComposition>
typealias ResultListener<T> = LottieListener<T>

object CompositionFactory {
    /** Parses an animation's JSON in the background; the task hands over the composition or the failure. */
    fun fromJson(json: String): CompositionTask = LottieCompositionFactory.fromJsonString(json, null)
}

/** The coroutine scope of a screen, under the names element views use. */
typealias LifecycleHost = LifecycleHolder
typealias LifecycleScopes = ScopeProvider
