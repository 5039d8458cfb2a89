/*
 * A parcelable holder for a list of screens, a list of validation items, a boolean flag and two
 * optional objects. writeToParcel writes them in that order and the parcel constructor reads them
 * back in the same order, so both must change together. Each list goes as its size, or -1 for
 * null, followed by a class name plus the parcelable for each element. Each optional object goes
 * through ParcelHelper's nullable writer, and the constructor reads it as a presence int and then
 * the object. screenName is not part of the parcel form, so a rebuilt instance keeps its default.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEScreenManager : AEParcelable {
    @JvmField
    var screenName: String = "AEScreenManager"
    @JvmField
    var firstList: List<AEScreen>? = null
    @JvmField
    var secondList: List<AEValidationItem>? = null
    @JvmField
    var flag: Boolean = false
    @JvmField
    var template: AEScreenTemplate? = null
    @JvmField
    var extraParser: AEScreenExtra? = null

    constructor() : super()

    /**
     * Delegates to the no-argument constructor, so any field not read here keeps its default.
     */
    constructor(parcel: Parcel) : this() {
        // A negative size marks a missing list
        firstList = parcel.readInt().takeIf { it >= 0 }?.let { size ->
            mutableListOf<AEScreen>().apply {
                for (index in 0 until size) {
                    add(ParcelHelper.readTypedParcelable(parcel) as AEScreen)
                }
            }
        }
        secondList = parcel.readInt().takeIf { it >= 0 }?.let { size ->
            mutableListOf<AEValidationItem>().apply {
                for (second in 0 until size) {
                    add(ParcelHelper.readTypedParcelable(parcel) as AEValidationItem)
                }
            }
        }
        flag = ParcelHelper.readBoolean(parcel)
        template = parcel.readInt().takeIf { it != 0 }?.run {
            ParcelHelper.readTypedParcelable(parcel) as AEScreenTemplate?
        }
        extraParser = parcel.readInt().takeIf { it != 0 }?.run {
            ParcelHelper.readTypedParcelable(parcel) as AEScreenExtra?
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        firstList.run {
            // -1 stands for a null list and 0 for an empty one, so the two stay distinct after a
            // round trip. The constructor's size >= 0 check restores null only for -1.
            parcel.writeInt(this?.size ?: -1)
            if (this != null) {
                for (item in this) {
                    val parcelable = item as Parcelable
                    parcel.writeString(parcelable::class.java.name)
                    parcel.writeParcelable(parcelable, 0)
                }
            }
        }
        secondList.run {
            parcel.writeInt(this?.size ?: -1)
            if (this != null) {
                for (item in this) {
                    val parcelable = item as Parcelable
                    parcel.writeString(parcelable::class.java.name)
                    parcel.writeParcelable(parcelable, 0)
                }
            }
        }
        // The platform's writeBoolean exists only from Android Q, so older versions write the flag
        // as 1 or 0. On every version the constructor reads it with ParcelHelper.readBoolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, template as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, extraParser as Parcelable?)
    }

    override fun toString(): String = "AEScreenManager"

    companion object CREATOR : Parcelable.Creator<AEScreenManager> {
        public override fun newArray(size: Int): Array<AEScreenManager?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEScreenManager = AEScreenManager(parcel)
    }
}
