package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import common.AEContext
import shared.AsyncGroupModel

/**
 * Async group whose children come from the public group data call (getAsyncGroupDataPublic),
 * which needs no signed session.
 */
open class AEGroupAsyncPublicPresenter(host: AEContext, data: AsyncGroupModel, parent: ViewGroup) : AEGroupAsyncPresenter(host, data, parent) {

    override fun dataKeyName(): String = "getAsyncGroupDataPublic"
}
