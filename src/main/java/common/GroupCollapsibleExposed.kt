/*
 * Holds a collapsible group element that must have an exposed child element and may have an
 * optional one, along with several text fields and a boolean flag, and moves it through a Parcel.
 * writeToParcel writes the superclass fields first, then each field in the order the Parcel
 * constructor reads them back, so the two must be changed together. validate adds one rule to the
 * superclass check: exposedElement must be set.
 */
package common

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

/**
 * Parcelable element of type AEGroupCollapsibleExposed.
 */
open class GroupCollapsibleExposed : ElementDto {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCollapsibleExposed> = object : Parcelable.Creator<GroupCollapsibleExposed> {
            override fun createFromParcel(parcel: Parcel): GroupCollapsibleExposed = GroupCollapsibleExposed(parcel)
            override fun newArray(size: Int): Array<GroupCollapsibleExposed?> = arrayOfNulls(size)
        }
    }

    private val elementType: String = "AEGroupCollapsibleExposed"
    @JvmField
    var helperText: String? = null
    /**
     * Kotlin throws UninitializedPropertyAccessException if this is read before it is assigned,
     * including inside writeToParcel. validate reports the same case as a missing required field
     * instead.
     */
    lateinit var exposedElement: ElementModel
    @JvmField
    var optionalElement: ElementModel? = null
    @JvmField
    var flag: Boolean = false
    @JvmField
    var hint: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var summary: String? = null
    @JvmField
    var footer: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable string is preceded by an int presence flag: 1 for a value and 0 for null.
        helperText = if (parcel.readInt() != 0) parcel.readString() else null
        exposedElement = ParcelHelper.readTypedParcelable(parcel) as ElementModel
        // An int presence flag is read before the optional element, so whatever the writer
        // produces for optionalElement has to start with that flag.
        optionalElement = (if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null) as ElementModel?
        flag = ParcelHelper.readBoolean(parcel)
        hint = if (parcel.readInt() != 0) parcel.readString() else null
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        summary = if (parcel.readInt() != 0) parcel.readString() else null
        footer = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun typeName(): String = elementType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        helperText?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        val exposed = exposedElement as Parcelable
        // The class name is written ahead of the element itself, and the constructor reads it back
        // with ParcelHelper.readTypedParcelable.
        parcel.writeString(exposed.javaClass.name)
        parcel.writeParcelable(exposed, 0)
        ParcelHelper.writeNullableTypedParcelable(parcel, optionalElement as Parcelable?)
        // Parcel.writeBoolean exists only from API 29, so older devices write the same value as an
        // int, 1 or 0. Either form is read back with ParcelHelper.readBoolean.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
        hint?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        subtitle?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        summary?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        footer?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns only the type name, not any of the field values.
     */
    override fun toString(): String = "AEGroupCollapsibleExposed"

    final override fun validate() {
        super.validate()
        if (!::exposedElement.isInitialized) {
            throw RuntimeException("Required response field exposedElement of type AEGroupCollapsibleExposed is missing")
        }
    }
}
