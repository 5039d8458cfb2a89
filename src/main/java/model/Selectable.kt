/*
 * Models a selectable layout element built from labels, icons, actions, a list of items and a few
 * ints, and moves it through a Parcel. The parcel constructor and writeToParcel handle the fields
 * in one fixed sequence after the superclass's fields. Optional objects go as a flag int before
 * the value, required labels as class name plus parcelable with no flag, and the item list as a
 * count before the entries. write() throws if either required label is missing.
 */
package model

import app.Action


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class Selectable : LayoutElement {
    /**
     * Defaults to -1 from both constructors; the parcel constructor then replaces it with the
     * stored value.
     */
    @JvmField
    var sortOrder: Int

    @JvmField
    var position: Int

    /**
     * Required, like selectedLabel. It is written without a null flag, so writeToParcel fails on
     * an unset value and write() reports it.
     */
    lateinit var listLabel: Label

    @JvmField
    var hintLabel: Label?

    @JvmField
    var subtitleLabel: Label?

    @JvmField
    var detailLabel: Label?

    lateinit var selectedLabel: Label

    @JvmField
    var selectedHint: Label?

    @JvmField
    var selectedAction: Action?

    @JvmField
    var items: List<SelectableItem>? = null

    @JvmField
    var leadingIcon: Icon?

    @JvmField
    var trailingIcon: Icon?

    @JvmField
    var badge: Icon?

    @JvmField
    var flags: Int = 0

    @JvmField
    var footer: Action?

    @JvmField
    var extra: Action?

    private val typeName: String = "LESelectable"

    constructor() {
        this.hintLabel = null
        this.subtitleLabel = null
        this.detailLabel = null
        this.selectedHint = null
        this.selectedAction = null
        this.items = null
        this.leadingIcon = null
        this.trailingIcon = null
        this.badge = null
        this.footer = null
        this.extra = null
        this.sortOrder = -1
        this.position = -1
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Assigned before any read so the non-null ints hold a value; the reads further down
        // overwrite them from the parcel.
        this.sortOrder = -1
        this.position = -1
        this.listLabel = ParcelHelper.readTyped(parcel) as Label
        this.hintLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.subtitleLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.detailLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.selectedLabel = ParcelHelper.readTyped(parcel) as Label
        this.selectedHint = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.selectedAction = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Action else null
        // a negative count stands for a null list
        val readInt = parcel.readInt()
        // For example, a stored count of 2 yields a two-entry ArrayList, 0 yields an empty list,
        // and -1 leaves items null.
        if (readInt >= 0) {
            this.items = ArrayList()
            var i = 0
            while (i < readInt) {
                (this.items as ArrayList<SelectableItem>).add(ParcelHelper.readTyped(parcel) as SelectableItem)
                i++
            }
        }
        this.leadingIcon = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
        this.trailingIcon = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
        this.badge = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
        // These three ints have no null flag, so they are always read, whatever values were
        // stored.
        this.sortOrder = parcel.readInt()
        this.position = parcel.readInt()
        this.flags = parcel.readInt()
        this.footer = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Action else null
        this.extra = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Action else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.listLabel.javaClass.name)
        parcel.writeParcelable(this.listLabel as Parcelable, 0)
        ParcelHelper.writeNullableTyped(parcel, this.hintLabel as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.subtitleLabel as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.detailLabel as Parcelable?)
        parcel.writeString(this.selectedLabel.javaClass.name)
        parcel.writeParcelable(this.selectedLabel as Parcelable, 0)
        ParcelHelper.writeNullableTyped(parcel, this.selectedHint as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.selectedAction as Parcelable?)
        // a negative count stands for a null list
        parcel.writeInt(if (this.items == null) -1 else this.items!!.size)
        if (this.items != null) {
            // Each entry is written as its class name followed by the parcelable, the layout that
            // readTyped consumes for each entry in the constructor's loop.
            for (item in this.items!!) {
                parcel.writeString(item.javaClass.name)
                parcel.writeParcelable(item as Parcelable, 0)
            }
        }
        ParcelHelper.writeNullableTyped(parcel, this.leadingIcon as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.trailingIcon as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.badge as Parcelable?)
        parcel.writeInt(this.sortOrder)
        parcel.writeInt(this.position)
        // Uses this.flags, the field, not the flags parameter passed to writeToParcel.
        parcel.writeInt(this.flags)
        ParcelHelper.writeNullableTyped(parcel, this.footer as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.extra as Parcelable?)
    }

    override fun toString(): String {
        return "LESelectable"
    }

    final override fun write() {
        super.write()
        // Checks listLabel before selectedLabel, so when both are unset the message names
        // listLabel.
        if (!this::listLabel.isInitialized) {
            throw RuntimeException("Required response field listLabel of type LESelectable is missing")
        } else if (!this::selectedLabel.isInitialized) {
            throw RuntimeException("Required response field selectedLabel of type LESelectable is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Selectable> = object : Parcelable.Creator<Selectable> {
            override fun createFromParcel(parcel: Parcel): Selectable {
                return Selectable(parcel)
            }

            override fun newArray(size: Int): Array<Selectable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
