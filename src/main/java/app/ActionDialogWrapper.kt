/*
 * Sends a dialog wrapper action through a Parcel and rebuilds it, after ActionElement's own
 * fields, holding optional description and title text plus up to three nested actions.
 * writeToParcel and the Parcel constructor must list the fields in the same order; only
 * confirmAction is required, as validate checks.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionDialogWrapper : ActionElement {

    constructor() : super()

    final override fun typeName(): String {
        return _typeName
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // 0 marks a null string, while 1 is followed by the text; the constructor reads this flag
        // first.
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(description!!)
        }
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(title!!)
        }
        // confirmAction is written with no presence flag, as its class name and then the
        // parcelable, so the constructor reads it directly with ParcelHelper.readElement; writing
        // before it is set throws because it is lateinit.
        val confirmAction_parcelable: Parcelable = confirmAction as Parcelable
        out.writeString(confirmAction_parcelable.javaClass.name)
        out.writeParcelable(confirmAction_parcelable, 0)
        ParcelHelper.writeElement(out, secondaryAction as Parcelable?)
        ParcelHelper.writeElement(out, tertiaryAction as Parcelable?)
    }

    constructor(parcel: Parcel) : super(parcel) {
        description = if (parcel.readInt() != 0) parcel.readString() else null
        title = if (parcel.readInt() != 0) parcel.readString() else null
        confirmAction = ParcelHelper.readElement(parcel) as ActionElement
        // The two optional actions need a nonzero flag before the element and stay null otherwise.
        secondaryAction = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionElement else null
        tertiaryAction = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionElement else null
    }

    override fun toString(): String {
        return _typeName
    }

    final override fun validate() {
        super.validate()
        if (!this::confirmAction.isInitialized) {
            throw RuntimeException("Required response field confirmAction of type " + _typeName + " is missing")
        }
    }

    private val _typeName: String = "ActionDialogWrapper"

    @JvmField
    var description: String? = null

    @JvmField
    var title: String? = null

    lateinit var confirmAction: ActionElement

    @JvmField
    var secondaryAction: ActionElement? = null

    @JvmField
    var tertiaryAction: ActionElement? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionDialogWrapper> =
            object : Parcelable.Creator<ActionDialogWrapper> {
                override fun createFromParcel(parcel: Parcel): ActionDialogWrapper {
                    return ActionDialogWrapper(parcel)
                }

                override fun newArray(size: Int): Array<ActionDialogWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
