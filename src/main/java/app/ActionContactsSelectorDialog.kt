/*
 * Turns a contacts-selector dialog action into a Parcel and back, field by field, on top of
 * ActionElement's own fields. writeToParcel and the Parcel constructor must handle fields in the
 * same order, since the parcel carries no field names, and CREATOR hands that constructor to
 * Android. dialogTitle and contactGroups are required and checked by validate, while the other
 * fields are nullable and sent behind a presence flag.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionContactsSelectorDialog : ActionElement {

    constructor() : super()

    final override fun typeName(): String {
        return _typeName
    }

    /**
     * The parent's fields go first because the Parcel constructor calls super(parcel) before
     * reading its own; dialogTitle and contactGroups must be set beforehand, or reading those
     * lateinit fields throws.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(dialogTitle)
        ParcelHelper.writeElement(out, header as Parcelable?)
        out.writeInt(contactGroups.size)
        // Each group goes out as its class name followed by the parcelable, and comes back one
        // item at a time through ParcelHelper.readElement.
        for (event in contactGroups) {
            val parcelable: Parcelable = event as Parcelable
            out.writeString(parcelable.javaClass.name)
            out.writeParcelable(parcelable, 0)
        }
        // Nullable strings carry a flag: 0 alone for null, or 1 followed by the text.
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(subtitle!!)
        }
        if (footer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(footer!!)
        }
        ParcelHelper.writeElement(out, leftButton as Parcelable?)
        ParcelHelper.writeElement(out, rightButton as Parcelable?)
        ParcelHelper.writeElement(out, extra as Parcelable?)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null title in the parcel becomes an empty string, so the field still counts as set for
        // validate.
        dialogTitle = parcel.readString() ?: ""
        header = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionHolder else null
        val contactGroupsSize: Int = parcel.readInt()
        // A negative size leaves contactGroups uninitialized for validate to report; a size of 0
        // gives an empty list because 0..-1 is an empty range, and a size of 3 reads elements 0, 1
        // and 2.
        if (contactGroupsSize >= 0) {
            contactGroups = ArrayList<ActionGroup>()
            for (i in 0..contactGroupsSize - 1) {
                (contactGroups as MutableList<ActionGroup>).add(ParcelHelper.readElement(parcel) as ActionGroup)
            }
        }
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        footer = if (parcel.readInt() != 0) parcel.readString() else null
        // A parcel element of a different type fails these casts with a ClassCastException.
        leftButton = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionHolder else null
        rightButton = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionExtra else null
        extra = if (parcel.readInt() != 0) ParcelHelper.readElement(parcel) as ActionExtra else null
    }

    override fun toString(): String {
        return _typeName
    }

    final override fun validate() {
        super.validate()
        if (!this::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type " + _typeName + " is missing")
        }
        if (!this::contactGroups.isInitialized) {
            throw RuntimeException("Required response field contactGroups of type " + _typeName + " is missing")
        }
    }

    private val _typeName: String = "ActionContactsSelectorDialog"

    lateinit var dialogTitle: String

    @JvmField
    var header: ActionHolder? = null

    lateinit var contactGroups: List<ActionGroup>

    @JvmField
    var subtitle: String? = null

    @JvmField
    var footer: String? = null

    @JvmField
    var leftButton: ActionHolder? = null

    @JvmField
    var rightButton: ActionExtra? = null

    @JvmField
    var extra: ActionExtra? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionContactsSelectorDialog> =
            object : Parcelable.Creator<ActionContactsSelectorDialog> {
                override fun createFromParcel(parcel: Parcel): ActionContactsSelectorDialog {
                    return ActionContactsSelectorDialog(parcel)
                }

                override fun newArray(size: Int): Array<ActionContactsSelectorDialog?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
