package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the element models that extend BaseElement: the element's aid, its enabled and visible
 * conditions and, for an element read without a model class of its own, the type it was sent
 * as. A presenter is chosen by getType(). Each subclass's parcel data starts after these fields.
 */
open class BaseElement : Parcelable, common.AEElement, app.ScreenItem {

    override var aid: String = ""

    override var enabledCondition: String? = null

    override var visibilityCondition: String? = null

    /** The "data#type" the element came with, when no subclass stands for that type. */
    @JvmField
    var declaredType: String? = null

    constructor()

    constructor(parcel: Parcel) {
        aid = parcel.readString() ?: ""
        enabledCondition = parcel.readString()
        visibilityCondition = parcel.readString()
        declaredType = parcel.readString()
    }

    open val elementType: String = "BaseElement"

    final override fun getType(): String = declaredType ?: elementType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aid)
        parcel.writeString(enabledCondition)
        parcel.writeString(visibilityCondition)
        parcel.writeString(declaredType)
    }

    open fun validate() {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseElement> = object : Parcelable.Creator<BaseElement> {
            override fun createFromParcel(parcel: Parcel): BaseElement = BaseElement(parcel)
            override fun newArray(size: Int): Array<BaseElement?> = arrayOfNulls(size)
        }
    }
}
