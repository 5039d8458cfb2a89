/*
 * Models an action that carries the texts for a PIN-entry dialog, an optional description and
 * hint, two item lists, and a primary and a secondary item, and moves it through Android Parcels.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them,
 * after the base class's own data. validate checks that the four required strings were set, and
 * CREATOR rebuilds instances from a parcel.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateSignedPin : BaseAction {

    /**
     * typeName and toString both return this constant, and validate's error messages embed it.
     */
    private val actionName: String = "ActionNavigateSignedPIN"

    // Fields
    @JvmField
    var description: String? = null
    /**
     * Reading an unset lateinit throws, so validate uses isInitialized to report the missing field
     * by name instead.
     */
    lateinit var signingMethodKey: String
    lateinit var dialogTitle: String
    lateinit var dialogButton: String
    lateinit var pinInputLabel: String
    @JvmField
    var hint: String? = null
    @JvmField
    var items: List<ActionItem>? = null
    @JvmField
    var extraItems: List<ActionItem>? = null
    @JvmField
    var primaryItem: ActionItem? = null
    @JvmField
    var secondaryItem: ActionDetail? = null

    constructor() : super()

    final override fun typeName(): String = actionName

    final override fun validate() {
        // The base checks run first, so a failure there is thrown before any of these field
        // checks.
        super.validate()

        // Validation
        if (!::signingMethodKey.isInitialized) {
            throw RuntimeException("Required response field signingMethodKey of type $actionName is missing")
        }
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type $actionName is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type $actionName is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type $actionName is missing")
        }
    }

    override fun toString(): String = actionName

    // Parcelable implementation

    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable string is preceded by a flag int: 1 followed by the string, or 0 alone.
        description = if (parcel.readInt() != 0) parcel.readString() else null
        // A null read becomes "", so an instance built from a parcel always passes validate's
        // initialization checks.
        signingMethodKey = parcel.readString() ?: ""
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        hint = if (parcel.readInt() != 0) parcel.readString() else null

        // A size of -1 means the list was null, so items stays null; a size of 0 gives an empty
        // list.
        val itemsSize = parcel.readInt()
        if (itemsSize >= 0) {
            val itemsList = mutableListOf<ActionItem>()
            repeat(itemsSize) {
                // writeToParcel writes each element as its class name followed by the parcelable,
                // and this read must consume exactly that pair.
                itemsList.add(ParcelHelper.readParcelable(parcel))
            }
            items = itemsList
        }

        val extraItemsSize = parcel.readInt()
        if (extraItemsSize >= 0) {
            val extraItemsList = mutableListOf<ActionItem>()
            repeat(extraItemsSize) {
                extraItemsList.add(ParcelHelper.readParcelable(parcel))
            }
            extraItems = extraItemsList
        }

        // The flag int read before each item has to match what ParcelHelper.writeParcelable emits
        // in writeToParcel.
        primaryItem = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        secondaryItem = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        description?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)

        // Reading a lateinit that was never assigned throws here, so all four required strings
        // must be set before writing.
        dest.writeString(signingMethodKey)
        dest.writeString(dialogTitle)
        dest.writeString(dialogButton)
        dest.writeString(pinInputLabel)

        hint?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)

        items?.let { list ->
            dest.writeInt(list.size)
            list.forEach { item ->
                val parcelableItem = item as Parcelable
                dest.writeString(parcelableItem.javaClass.name)
                dest.writeParcelable(parcelableItem, 0)
            }
        } ?: dest.writeInt(-1)

        extraItems?.let { list ->
            dest.writeInt(list.size)
            list.forEach { item ->
                val parcelableItem = item as Parcelable
                dest.writeString(parcelableItem.javaClass.name)
                dest.writeParcelable(parcelableItem, 0)
            }
        } ?: dest.writeInt(-1)

        ParcelHelper.writeParcelable(dest, primaryItem as Parcelable?)
        ParcelHelper.writeParcelable(dest, secondaryItem as Parcelable?)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigateSignedPin> {
            override fun createFromParcel(parcel: Parcel): ActionNavigateSignedPin {
                return ActionNavigateSignedPin(parcel)
            }

            override fun newArray(size: Int): Array<ActionNavigateSignedPin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
