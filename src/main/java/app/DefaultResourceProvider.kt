package app

import android.content.res.Resources
import o.ResourceProvider

/** The app's resource provider that app.resourceProviderModule makes: the application and its resources. */
class DefaultResourceProvider(
    val application: MainApplication,
    val resources: Resources,
) : ResourceProvider
