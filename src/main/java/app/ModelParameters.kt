package app

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/** The view model base that [ModelFactories] makes: a [BaseViewModel]. */
typealias ModelBase = BaseViewModel

/** The owner whose store keeps the view models made for it. */
typealias ModelOwner = ViewModelStoreOwner

/**
 * What a view model factory needs to make one model: its class, the qualifier and the parameters
 * of its definition, the saved state, and the owners it is made for.
 */
class ModelParameters<T : ModelBase>(
    val clazz: KClass<T>,
    val qualifier: DefinitionQualifier?,
    val state: (() -> Bundle)?,
    val parameters: (() -> DefinitionParameters)?,
    val owner: ModelOwner,
    val registryOwner: SavedStateRegistryOwner?
)
