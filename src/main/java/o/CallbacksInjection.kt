package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier

/*
 * Koin's lookup from an Android component (ComponentCallbacks) under the names
 * o.ComponentCallbacksGetter uses (beside the other Koin names in DependencyComponent.kt).
 */

/** A definition's qualifier (its name). */
typealias InjectionQualifier = Qualifier

/** The Koin a component resolves from: its own scope's when it has one, else the running one. */
fun resolveScope(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()
