/*
 * A Parcelable AEInputItem with an optional extra, a required title and a required selector
 * action. After the superclass fields, writeToParcel and the Parcel constructor use the same
 * order: extra behind a presence flag, then title, then selectorAction, each typed value as a
 * class name plus the parcelable. validate throws when title or selectorAction was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEInputItemListSelector : AEInputItem {
    final override val typeName: String = "AEInputItemListSelector"
    
    @JvmField
    var extra: InputItemExtra? = null
    
    lateinit var title: Title
    
    lateinit var selectorAction: Action

    
    constructor()
    
    constructor(parcel: Parcel) : super(parcel) {
        // A non-zero int marks that an extra follows; zero leaves extra null and reads nothing
        // more for it.
        extra = if (parcel.readInt()!=0) ParcelHelper.readTypedParcelable(parcel) as InputItemExtra else null
        title = ParcelHelper.readTypedParcelable(parcel) as Title
        selectorAction = ParcelHelper.readTypedParcelable(parcel) as Action
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, extra)
        // Both title and selectorAction are lateinit, so writing an instance where either is unset
        // throws here.
        parcel.writeString(title::class.java.name)
        parcel.writeParcelable(title, 0)
        parcel.writeString(selectorAction::class.java.name)
        parcel.writeParcelable(selectorAction, 0)
    }

    override fun toString(): String {
        return "AEInputItemListSelector"
    }


    final override fun validate() {
        super.validate()
        if (!this::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEInputItemListSelector is missing")
        }
        if (!this::selectorAction.isInitialized) {
            throw RuntimeException("Required response field selectorAction of type AEInputItemListSelector is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEInputItemListSelector> = object : Parcelable.Creator<AEInputItemListSelector> {
            override fun createFromParcel(parcel: Parcel): AEInputItemListSelector = AEInputItemListSelector(parcel)
            override fun newArray(size: Int): Array<AEInputItemListSelector?> = arrayOfNulls(size)
        }
    }
}
