package app

/** The lifecycle owner a view tree carries, as androidx lifecycle names it. */
typealias TreeLifecycleOwner = androidx.lifecycle.LifecycleOwner
