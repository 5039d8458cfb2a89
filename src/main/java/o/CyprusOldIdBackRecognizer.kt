@file:OptIn(KoinInternalApi::class)

package o

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

/*
 * The dependency modules of the app (app.AppModule, o.SharedRecognizer, o.FactoryDependencyModule,
 * ...) are Koin's module DSL spelled out under other names. These names are joined here to the
 * Koin classes they stand for, so that the modules are real Koin modules that startKoin loads.
 */

/** A Koin module; the flag says whether its singletons are created when Koin starts. */
typealias CyprusOldIdBackRecognizer = Module

/** The scope a definition is resolved in. */
typealias CyprusOldIdBackRecognizerTemplate = Scope

/** The parameters given to a definition when it is resolved. */
typealias CyprusIdFrontRecognizerTemplateResult = ParametersHolder

/** A definition's qualifier (its name), or the qualifier of the scope it belongs to. */
typealias setExtractExpiresOn = Qualifier

/** A definition: scope qualifier, type, qualifier, how to build it, kind, secondary types. */
typealias CroatiaIdBackRecognizerResult1<T> = BeanDefinition<T>

/** Singleton, factory or scoped. */
typealias CroatiaIdFrontRecognizerResult = Kind

/** Builds a new instance on every lookup. */
typealias CyprusIdBackRecognizer<T> = FactoryInstanceFactory<T>

/** Builds its instance once and keeps it. */
typealias CyprusIdFrontRecognizer1<T> = SingleInstanceFactory<T>

/** Gives the qualifier of the root scope, the scope that holds the definitions of a module. */
object CyprusOldIdBackRecognizerResult {
    // Equal to Koin's own root scope qualifier, which Koin keeps internal.
    @JvmStatic
    fun read(): Qualifier = StringQualifier("_root_")

    /** The same registry, as the modules reach it through its companion. */
    @JvmStatic
    val IconCompatParcelizer: CyprusOldIdBackRecognizerResult
        get() = this

    /** The same registry, under the other name the modules reach it by. */
    @JvmStatic
    val write: CyprusOldIdBackRecognizerResult
        get() = this

    /** The root scope qualifier, under the name o/IdBackRecognizerDefinitions.kt calls it by. */
    @JvmStatic
    fun rootQualifier(): Qualifier = read()
}

/** Registers a factory under its primary type. */
fun Module.write(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Whether the module's singletons are created when Koin starts. */
val Module.IconCompatParcelizer: Boolean
    get() = KoinModuleAccess.createdAtStart(this)

/** The singletons created when Koin starts. */
val Module.RemoteActionCompatParcelizer: HashSet<SingleInstanceFactory<*>>
    get() = eagerInstances

/** The running Koin application. */
typealias CroatiaCombinedRecognizerTemplateResult = Koin

/** Where the running Koin is found, and how lazily injected values are guarded. */
object extractDocumentNumberNativeSet {
    @JvmStatic
    fun IconCompatParcelizer(): KoinContext = KoinPlatformTools.defaultContext()

    @JvmStatic
    fun write(): LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode()
}

/** The started Koin; throws IllegalStateException before startKoin. */
fun KoinContext.write(): Koin = get()

/** The registry of the running Koin's scopes. */
val Koin.RemoteActionCompatParcelizer: ScopeRegistry
    get() = scopeRegistry

/** The root scope, where module definitions are resolved. */
val ScopeRegistry.read: Scope
    get() = rootScope

/** Resolves an instance of the type in this scope. */
fun <T> Scope.read(type: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
    get(type, qualifier, parameters)

/** The scope an Android component resolves from: its own when it has one, else the root scope. */
fun componentScope(callbacks: ComponentCallbacks): Scope =
    (callbacks as? KoinScopeComponent)?.scope ?: KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope

/** Resolves an instance of the type in this scope. */
fun <T> Scope.resolveInstance(type: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
    get(type, qualifier, parameters)
