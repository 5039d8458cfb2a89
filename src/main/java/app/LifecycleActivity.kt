package app

/**
 * The activity whose view models live in its own store: androidx's ComponentActivity.
 */
typealias LifecycleActivity = androidx.activity.ComponentActivity
