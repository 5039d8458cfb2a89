package o

import android.os.Parcel
import app.ParcelableBase

/**
 * Base of the AE input models that give their type name in MediaBrowserCompatCustomActionResultReceiver
 * and check their required fields in RemoteActionCompatParcelizer (AEInputCheckbox, AEInputRadios):
 * a [ParcelableBase] whose typeName and validate are those two. It writes and reads no fields of
 * its own and checks none, so each subclass's parcel data starts where it begins.
 */
open class setAllowNoPrefix : ParcelableBase {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun MediaBrowserCompatCustomActionResultReceiver(): String = "setAllowNoPrefix"

    open fun RemoteActionCompatParcelizer() {
    }

    override fun typeName(): String = MediaBrowserCompatCustomActionResultReceiver()

    override fun validate() = RemoteActionCompatParcelizer()
}
