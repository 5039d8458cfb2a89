package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the challenge-response proxy actions, as its subclasses use it: it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data starts
 * where it begins; a subclass names its action.
 */
open class ProxyChallengeResponseBaseAction : Parcelable {

    open val actionName: String = "ActionProxyChallengeResponse"

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
