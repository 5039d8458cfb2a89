package app

/**
 * The store that keeps an owner's view models: androidx's ViewModelStore.
 */
typealias ModelStore = androidx.lifecycle.ViewModelStore
