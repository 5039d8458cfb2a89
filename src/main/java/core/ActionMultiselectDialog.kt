package core

import android.os.Parcel
import android.os.Parcelable
import app.Action as AbstractAction
import app.ParcelHelper

/**
 * Shows single or multiselect dialog
 */
open class ActionMultiselectDialog : AbstractAction {

    lateinit var dialogTitle: String

    var leading: DialogLeading? = null

    var trailing: DialogTrailing? = null

    var action: DialogActionSpec? = null

    var subtitle: String? = null

    var minValue: Int? = null

    var maxValue: Int? = null

    lateinit var valuesKey: String
    /**
     * limit defaults to 10, separator to "#" and position to 0. The parcel constructor overwrites
     * all three with the written values.
     */
    var limit: Int = 10
    var separator: String = "#"
    var extra: DialogExtra? = null
    var tag: String? = null
    var position: Int = 0

    /**
     * Action for result of accepting dialog
     */
    lateinit var selectAction: AbstractAction
    final override val typeName: String = "ActionMultiselectDialog"

    constructor() : super()

    /**
     * The read order must mirror writeToParcel exactly. limit sits between leading and trailing on
     * both sides, not in declaration order. Moving it on one side only would shift every later
     * read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        dialogTitle = parcel.readString() ?: ""
        leading = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        // limit and position carry no presence flag: they are always written and always read.
        limit = parcel.readInt()
        trailing = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        action = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        minValue = if (parcel.readInt() != 0) parcel.readInt() else null
        maxValue = if (parcel.readInt() != 0) parcel.readInt() else null
        valuesKey = parcel.readString() ?: ""
        // A written separator comes back unchanged. A missing string reads as empty, not the "#"
        // default.
        separator = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        // selectAction has no presence flag. It must be assigned before writing, or the property
        // access throws.
        selectAction = ParcelHelper.readTypedParcelable(parcel)
        tag = if (parcel.readInt() != 0) parcel.readString() else null
        position = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dialogTitle)
        ParcelHelper.writeNullableParcelable(parcel, leading as Parcelable?)
        parcel.writeInt(limit)
        ParcelHelper.writeNullableParcelable(parcel, trailing as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, action as Parcelable?)
        // A leading 0/1 flag marks whether the value is present
        val subtitleText = subtitle
        if (subtitleText != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitleText)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, minValue)
        ParcelHelper.writeNullableInt(parcel, maxValue)
        parcel.writeString(valuesKey)
        parcel.writeString(separator)
        ParcelHelper.writeNullableParcelable(parcel, extra as Parcelable?)
        // Class name first, then the parcelable itself
        val selected = selectAction as Parcelable
        parcel.writeString(selected.javaClass.name)
        parcel.writeParcelable(selected, 0)
        val tagText = tag
        if (tagText != null) {
            parcel.writeInt(1)
            parcel.writeString(tagText)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(position)
    }

    final override fun validate() {
        super.validate()
        if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionMultiselectDialog is missing")
        if (!::valuesKey.isInitialized) throw RuntimeException("Required response field valuesKey of type ActionMultiselectDialog is missing")
        // minValue and maxValue are optional and are not checked here.
        if (!::selectAction.isInitialized) throw RuntimeException("Required response field selectAction of type ActionMultiselectDialog is missing")
    }

    override fun toString() = "ActionMultiselectDialog"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMultiselectDialog> = object : Parcelable.Creator<ActionMultiselectDialog> {
            override fun newArray(size: Int): Array<ActionMultiselectDialog?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ActionMultiselectDialog = ActionMultiselectDialog(source)
        }
    }
}
