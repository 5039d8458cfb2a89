package o

import android.os.Parcel
import app.Action

/**
 * Base of the AE actions that give their type name in the property
 * MediaBrowserCompatCustomActionResultReceiver and check their required fields in
 * RemoteActionCompatParcelizer (ActionInitiateChangePin, the actions of an AEInputCheckbox): an
 * app [Action] whose actionType is that name and whose validate runs that check. It writes and
 * reads no fields of its own and checks none.
 */
open class shouldAllowAlphaCharacters : Action {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open val MediaBrowserCompatCustomActionResultReceiver: String = "shouldAllowAlphaCharacters"

    open fun RemoteActionCompatParcelizer() {
    }

    override fun typeName(): String = MediaBrowserCompatCustomActionResultReceiver

    override fun validate() = RemoteActionCompatParcelizer()
}
