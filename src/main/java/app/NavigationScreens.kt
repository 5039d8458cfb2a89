package app

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import model.AEScreenManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The screens a navigation shows, as the back end answers getScreenManager*. */
typealias ScreenManager = AEScreenManager

/** The screens to show, in order; only app screens are shown. */
val AEScreenManager.screens: List<ScreenModel>?
    get() = firstList?.filterIsInstance<ScreenModel>()

/** The pops to run before the screens are shown. */
val AEScreenManager.popInstruction: PopInstruction?
    get() = template as? PopInstruction

/** Whether the screens open in another activity instead of this one's back stack. */
val AEScreenManager.opensExternally: Boolean
    get() = flag

/** The action that opened a navigation: a navigate action of any kind. */
typealias ActionNavigate = Action

/** Where a shown screen stands: its manager, its index there, the action that opened it and the back stack tags. */
class ScreenContext(
    val screenManager: ScreenManager,
    val index: Int,
    val cause: ActionNavigate?
) {
    var fragmentTags: List<FragmentTagEntry> = emptyList()
}

/** Makes the fragment that shows a screen. */
interface ScreenFragmentFactory {
    fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context): ui.ScreenFragment<*, *>
}

/** The services a navigation activity resolves from its scope. */
interface ScreenServices {
    fun fragmentFactory(): ScreenFragmentFactory
}

/** Resolves a component's services from its DI scope. */
object ComponentScopes {
    @JvmStatic
    fun scopeOf(component: android.content.ComponentCallbacks): ScopeHandle = ScopeHandle(shared.ScopeResolver.scopeOf(component))

    class ScopeHandle(private val scope: org.koin.core.scope.Scope) {
        fun <T> resolve(type: kotlin.reflect.KClass<*>, qualifier: org.koin.core.qualifier.Qualifier?, parameters: org.koin.core.parameter.ParametersDefinition?): T =
            scope.get(type, qualifier, parameters)
    }
}

/** An activity that hands action requests on. */
interface ActionRequestHandler {
    fun handleRequest(request: o.ActionRequest)
}

/** The hidden-class lookup, under the name the navigation activity uses. */
typealias ProtectedClassLoader = o.ClassResolver

/**
 * The receiver of the action dispatcher's "write": the dispatcher class itself is resolved through
 * [ProtectedClassLoader], whose table the sources do not hold.
 */
class ActionDispatcherHandle(val activity: Activity)

fun createActionHandler(activity: Activity): Any = ActionDispatcherHandle(activity)

/** A value an activity keeps in its intent's extras, under the property's name. */
class ActivityPropertyDelegate<T : Parcelable> : ReadWriteProperty<Activity, T> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        @Suppress("DEPRECATION")
        thisRef.intent.getParcelableExtra<T>(property.name)
            ?: throw IllegalStateException("${thisRef.javaClass.simpleName} was started without ${property.name}")

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent.putExtra(property.name, value)
    }
}

/** Like [ActivityPropertyDelegate], for a value the intent may lack. */
class NullableActivityPropertyDelegate<T : Parcelable> : ReadWriteProperty<Activity, T?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? =
        @Suppress("DEPRECATION")
        thisRef.intent.getParcelableExtra<T>(property.name)

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        thisRef.intent.putExtra(property.name, value)
    }
}
