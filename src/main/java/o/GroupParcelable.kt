/*
 * Parcelable group whose type name and string form are the same fixed label. Parcel reading,
 * writing and validation defer to the base class.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class GroupParcelable : core.AEGroupAsync {
    private val groupType: String

    public constructor() : super() {
        this.groupType = "AEGroupAsyncPublic"
    }

    public constructor(parcel: Parcel) : super(parcel) {
        this.groupType = "AEGroupAsyncPublic"
    }

    final override fun typeName(): String {
        return this.groupType
    }

    public override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
    }

    public override fun toString(): String {
        return "AEGroupAsyncPublic"
    }

    final override fun validate() {
        super.validate()
    }

    /**
     * Android's Parcel machinery looks up this static field to rebuild instances, and it delegates
     * to the parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupParcelable> = object : Parcelable.Creator<GroupParcelable> {
            override fun createFromParcel(parcel: Parcel): GroupParcelable {
                return GroupParcelable(parcel)
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(i: Int): Array<GroupParcelable?> {
                return arrayOfNulls(i)
            }
        }
    }
}
