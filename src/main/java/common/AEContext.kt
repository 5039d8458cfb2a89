package common

import androidx.fragment.app.Fragment

/**
 * The fragment that hosts a screen's element presenters: their context, lifecycle owner and data
 * context. Callers name it also HostFragment, PresenterContext, ElementHost and PresenterHost.
 */
abstract class AEContext : Fragment() {

    private val dataContext = DataContext()

    open fun dataContext(): DataContext = dataContext
}

typealias HostFragment = AEContext
typealias PresenterContext = AEContext
typealias ElementHost = AEContext
typealias PresenterHost = AEContext
