/*
 * Holds an Action for a list selection dialog: two required strings, three optional list objects,
 * a sort order and an optional extra string. writeToParcel and the Parcel constructor use the same
 * field order, which differs from the declaration order. checkRequiredFields reports an unset
 * title or label.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionListSelectorDialog : Action {
    private val label: String = "ActionListSelectorDialog"
    lateinit var dialogTitle: String
    lateinit var selectLabel: String
    var macedoniaTemplate: ListOptions? = null
    var enableCompactParser: ListSettings? = null
    /**
     * Stays 10 only for instances built with the no-arg constructor. The Parcel constructor
     * overwrites it with the written int, which has no presence flag.
     */
    var sortOrder: Int = 10
    var extra: String? = null
    var referenceTemplate: ListReference? = null

    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the Parcel becomes empty. Both lateinit fields are therefore always
        // initialized after unparceling, and checkRequiredFields cannot flag them on such
        // instances.
        this.dialogTitle = parcel.readString() ?: ""
        this.selectLabel = parcel.readString() ?: ""
        this.macedoniaTemplate = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ListOptions? else null
        this.sortOrder = parcel.readInt()
        // referenceTemplate is read before enableCompactParser, matching the write order rather
        // than the declaration order.
        this.referenceTemplate = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ListReference? else null
        this.enableCompactParser = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ListSettings? else null
        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String {
        return "ActionListSelectorDialog"
    }

    final override fun typeName(): String {
        return this.label
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        // The superclass check runs first and may throw before this one. dialogTitle is tested
        // before selectLabel, so when both are unset only the dialogTitle error is thrown.
        if (!this::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionListSelectorDialog is missing")
        } else if (!this::selectLabel.isInitialized) {
            throw RuntimeException("Required response field selectLabel of type ActionListSelectorDialog is missing")
        }
    }

    /**
     * Both lateinit strings must be assigned before this is called, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(this.dialogTitle)
        parcel.writeString(this.selectLabel)
        ParcelHelper.writeNullableParcelable(parcel, this.macedoniaTemplate)
        parcel.writeInt(this.sortOrder)
        ParcelHelper.writeNullableParcelable(parcel, this.referenceTemplate)
        ParcelHelper.writeNullableParcelable(parcel, this.enableCompactParser)
        // The extra string uses the same flag-then-string pattern as the constructor's last read.
        if (this.extra != null) {
            parcel.writeInt(1)
            parcel.writeString(this.extra)
            return
        }
        parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionListSelectorDialog> {
            override fun newArray(i: Int): Array<ActionListSelectorDialog?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionListSelectorDialog {
                return ActionListSelectorDialog(parcel)
            }
        }
    }
}
