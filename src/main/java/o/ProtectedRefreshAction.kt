/*
 * Navigation action of type ActionNavigateProtectedRefresh that is written to and rebuilt from a
 * Parcel through ProtectedParcelableAction.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public class ProtectedRefreshAction : ProtectedParcelableAction, NavigationAction {
    override val actionType : String
        get() {
            return "ActionNavigateProtectedRefresh"
        }

    public constructor()

    public constructor(parcel : Parcel) : super(parcel)

    public companion object {
        // Android looks up CREATOR as a static field, hence @JvmField. createFromParcel leaves all
        // reading to the parcel constructor, so the order in which fields are read is set by the
        // superclass.
        @JvmField
        public val CREATOR : Parcelable.Creator<ProtectedRefreshAction> = object : Parcelable.Creator<ProtectedRefreshAction> {
            override fun createFromParcel(parcel : Parcel) : ProtectedRefreshAction {
                return ProtectedRefreshAction(parcel)
            }

            override fun newArray(size : Int) : Array<ProtectedRefreshAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
