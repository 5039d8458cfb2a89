/*
 * When invoked, it resolves a ProductDetailsViewModel from the component scope of the given
 * callbacks object.
 */
package o

import android.content.ComponentCallbacks
import app.ComponentScopes

class ViewModelInitializer(private val callbacks: ComponentCallbacks) : Function0<Any?> {

    override fun invoke(): Any? {
        return ComponentScopes.scopeOf(callbacks).resolve(ProductDetailsViewModel::class, null, null)
    }
}
