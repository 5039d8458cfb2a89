package o

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * koin-android's scope lookups (org.koin.android.ext.koin.ModuleExt) under the name the dependency
 * modules call them by: awA_ is androidContext(), the Context that startKoin was given.
 */
object getCitizenship {
    @JvmStatic
    fun awA_(scope: Scope): Context = scope.androidContext()

    /** The same Context, under the name o.SignalMetadataFactory calls it by. */
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()
}
