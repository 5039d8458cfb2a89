/*
 * Parcelable navigation action of type ActionNavigateRefresh, built on ParcelableAction.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public class RefreshAction : ParcelableAction, NavigationAction {
    override val actionType : String
        get() {
            return "ActionNavigateRefresh"
        }

    public constructor()

    public constructor(parcel : Parcel) : super(parcel)

    public companion object {
        // @JvmField exposes CREATOR as the static field Android needs for unparceling. The parcel
        // constructor's superclass does all the reading.
        @JvmField
        public val CREATOR : Parcelable.Creator<RefreshAction> = object : Parcelable.Creator<RefreshAction> {
            override fun createFromParcel(parcel : Parcel) : RefreshAction {
                return RefreshAction(parcel)
            }

            override fun newArray(size : Int) : Array<RefreshAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
