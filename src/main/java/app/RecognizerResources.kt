package app

import android.content.Context

/** What hands the recognizers their resources: o.ResourceProvider, under this package's name. */
typealias ResourceProvider = o.ResourceProvider

/** Where a resource provider takes its resources from: the application context's. */
class ResourceSource(val context: Context)

/** The resource provider app.RecognizerRegistry makes: the resources of its [source]. */
class ResourceProviderImpl(val source: ResourceSource) : ResourceProvider

/** The recognizers' state kept for the application (app.RecognizerRegistry makes it a singleton). */
interface StateRepository

/** The state repository of the application [context]. */
class StateRepositoryImpl(val context: Context) : StateRepository
