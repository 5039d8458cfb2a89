/*
 * Resolves a LoginViewModel from the scope of the given ComponentCallbacks, asking for it with no
 * qualifier and no parameters.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0

class ComponentCallbacksGetter(
    private val callbacks: ComponentCallbacks,
) : Function0<LoginViewModel?> {

private var qualifier: InjectionQualifier? = null
private var parameters: Function0<*>? = null

    override operator fun invoke(): LoginViewModel? {
        return resolveScope( callbacks ).get(
            LoginViewModel::class , null, null )
    }
}
