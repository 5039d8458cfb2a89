package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import common.AEContext
import shared.AsyncGroupModel

/**
 * Async group whose children come from the signed group data call (getAsyncGroupDataProtected).
 */
open class AEGroupAsyncProtectedPresenter(host: AEContext, data: AsyncGroupModel, parent: ViewGroup) : AEGroupAsyncPresenter(host, data, parent) {

    override fun dataKeyName(): String = "getAsyncGroupDataProtected"
}
