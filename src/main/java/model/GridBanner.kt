/*
 * Describes a banner layout element with a required action and several optional icons, labels and
 * numbers, and moves it through a Parcel. The constructor and writeToParcel walk the fields in one
 * fixed order after the superclass's own fields, so a change to one must be made to the other.
 * write() rejects an instance whose action was never set.
 */
package model

import app.Action


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class GridBanner : LayoutElement {
    @JvmField
    var leadingIcon: Icon?

    @JvmField
    var trailingLabel: Label?

    lateinit var action: Action

    @JvmField
    var firstNumber: Int?

    @JvmField
    var secondNumber: Int?

    @JvmField
    var badge: Icon?

    private val typeName: String = "LEGridBanner"

    constructor() {
        this.leadingIcon = null
        this.trailingLabel = null
        this.firstNumber = null
        this.secondNumber = null
        this.badge = null
    }

    constructor(parcel: Parcel) : super(parcel) {
        var valueOf: Int? = null
        // Each optional field is read as a flag int, where nonzero means a value follows, so the
        // writeNullable helpers on the write side must produce that same layout.
        this.leadingIcon = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
        this.trailingLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.action = ParcelHelper.readTyped(parcel) as Action
        this.firstNumber = if (parcel.readInt() != 0) parcel.readInt() else null
        // Follows the same flag-then-value pattern as firstNumber, staged through valueOf; a zero
        // flag leaves secondNumber null.
        if (parcel.readInt() != 0) {
            valueOf = parcel.readInt()
        }
        this.secondNumber = valueOf
        this.badge = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableTyped(parcel, this.leadingIcon as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.trailingLabel as Parcelable?)
        // The action is written unconditionally as its class name then the parcelable, with no
        // flag, matching the plain readTyped in the constructor.
        parcel.writeString(this.action.javaClass.name)
        parcel.writeParcelable(this.action as Parcelable, 0)
        ParcelHelper.writeNullableInt(parcel, this.firstNumber)
        ParcelHelper.writeNullableInt(parcel, this.secondNumber)
        ParcelHelper.writeNullableTyped(parcel, this.badge as Parcelable?)
    }

    override fun toString(): String {
        return "LEGridBanner"
    }

    final override fun write() {
        super.write()
        if (!this::action.isInitialized) {
            throw RuntimeException("Required response field clickAction of type LEGridBanner is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GridBanner> = object : Parcelable.Creator<GridBanner> {
            override fun createFromParcel(parcel: Parcel): GridBanner {
                return GridBanner(parcel)
            }

            override fun newArray(size: Int): Array<GridBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
