/*
 * Describes a parcelable action that pairs a contact identifier key and type with an optional
 * title and a nested action to run on selection. Fields go through the Parcel in a fixed order:
 * base fields, key, title flag and title, type, then the nested action tagged by its class name.
 * The parcel constructor and writeToParcel must therefore stay in step. validateFields rejects
 * instances whose two lateinit fields were never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ActionContactsSelector : ActionModel {

    public final override val kind: String = "ActionContactsSelector"

    public lateinit var identifierKey: String

    public var title: String? = null

    public var identifierType: String = "contactIdentifierType/phoneNumber"

    public lateinit var selectAction: ActionModel

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel is stored as empty, so after parcel construction
        // identifierKey is always initialized.
        identifierKey = parcel.readString() ?: ""
        // Reads the presence flag that writeToParcel emits: 1 means a title string follows, and 0
        // means nothing follows and title stays null.
        if (parcel.readInt() != 0) {
            title = parcel.readString()
        }
        identifierType = parcel.readString() ?: ""
        selectAction = parcel.readTaggedParcelable() as ActionModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(identifierKey)
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeString(title)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(identifierType)
        // Throws if selectAction was never assigned. The class name is written just before the
        // value, and the parcel constructor reads that pair back with readTaggedParcelable.
        val selectActionPtr = selectAction as Parcelable
        parcel.writeString(selectActionPtr::class.java.name)
        parcel.writeParcelable(selectActionPtr, 0)
    }

    override fun toString(): String {
        return "ActionContactsSelector"
    }

    final override fun validateFields() {
        super.validateFields()
        if (!::identifierKey.isInitialized) {
            throw RuntimeException("Required response field identifierKey of type ActionContactsSelector is missing")
        }
        if (!::selectAction.isInitialized) {
            throw RuntimeException("Required response field selectAction of type ActionContactsSelector is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionContactsSelector> = object : Parcelable.Creator<ActionContactsSelector> {
            override fun newArray(size: Int): Array<ActionContactsSelector?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionContactsSelector =
                    ActionContactsSelector(parcel)
        }
    }
}
