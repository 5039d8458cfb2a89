package hr.telleza.android.ae.core.elementsvm.groups

/**
 * Variant of the [AEGroupAsyncView].
 */
open class AEGroupAsyncProtectedView : AEGroupAsyncView()
