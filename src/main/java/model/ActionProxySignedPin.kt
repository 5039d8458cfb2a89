/*
 * Extends ActionProxy with the texts and response items of a PIN signing dialog and carries them
 * across Android Parcels. validate adds checks for the four required string fields on top of the
 * parent's checks. writeToParcel and the Parcel constructor must keep the same field order, and
 * each appends after the parent's own fields. Optional strings are written behind a 1/0 presence
 * flag, and lists behind a size where -1 stands for null. CREATOR lets Android rebuild instances
 * through the Parcel constructor.
 */
package model


import app.readTypedParcelable
import app.writeTypedParcelable
import android.os.Parcel
import android.os.Parcelable

public open class ActionProxySignedPin : ActionProxy {
    public var note: String? = null
    public lateinit var signingMethodKey: String
    public lateinit var dialogTitle: String
    public lateinit var dialogButton: String
    public lateinit var pinInputLabel: String
    public var hint: String? = null
    public var items: List<ResponseItem>? = null
    public var otherItems: List<ResponseItem>? = null
    public var singleItem: ResponseItem? = null
    public var lastItem: ResponseObject? = null
    private val actionType: String = "ActionProxySignedPIN"

    /**
     * Calls the parent's checks first, then throws on the first of the four lateinit strings that
     * was never assigned; call it before writeToParcel, which would otherwise fail when reading an
     * unset lateinit.
     */
    public override fun validate() {
        super.validate()
        if (!::signingMethodKey.isInitialized) {
            throw RuntimeException("Required response field signingMethodKey of type ActionProxySignedPIN is missing")
        }
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionProxySignedPIN is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionProxySignedPIN is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionProxySignedPIN is missing")
        }
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back; changing one side
     * alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val note = note
        if (note != null) {
            dest.writeInt(1)
            dest.writeString(note)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(signingMethodKey)
        dest.writeString(dialogTitle)
        dest.writeString(dialogButton)
        dest.writeString(pinInputLabel)
        val hint = hint
        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }
        // A size of -1 marks a missing list
        val items = items
        dest.writeInt(items?.size ?: -1)
        items?.forEach {
            // The cast makes the element usable with writeParcelable, and each element is preceded
            // by its runtime class name.
            it as Parcelable
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it, 0)
        }
        val otherItems = otherItems
        dest.writeInt(otherItems?.size ?: -1)
        otherItems?.forEach {
            it as Parcelable
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it, 0)
        }
        // singleItem and lastItem are written by the writeTypedParcelable helper, and the
        // constructor reads an int flag before each of them.
        dest.writeTypedParcelable(singleItem as Parcelable?)
        dest.writeTypedParcelable(lastItem as Parcelable?)
    }

    /**
     * Returns the fixed label rather than the class name, the same value toString gives.
     */
    override fun typeName(): String = actionType

    /** Constructor to use when re-constructing object from a parcel */
    public constructor(parcel: Parcel) : super(parcel) {
        note = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // A null string read for a required field becomes an empty string, so the object stays
        // usable but validate cannot tell it was missing.
        signingMethodKey = parcel.readString() ?: ""
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        hint = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // A count of -1 leaves items null, 0 gives an empty list and 3 reads three elements, so
        // null and empty survive the round trip as distinct values.
        var count = parcel.readInt()
        if (count >= 0) {
            items = ArrayList()
            while (count > 0) {
                (items as MutableList<ResponseItem>).add(parcel.readTypedParcelable() as ResponseItem)
                --count
            }
        }
        count = parcel.readInt()
        if (count >= 0) {
            otherItems = ArrayList()
            while (count > 0) {
                (otherItems as MutableList<ResponseItem>).add(parcel.readTypedParcelable() as ResponseItem)
                --count
            }
        }
        singleItem = if (parcel.readInt() != 0) {
            parcel.readTypedParcelable() as ResponseItem
        } else {
            null
        }
        lastItem = if (parcel.readInt() != 0) {
            parcel.readTypedParcelable() as ResponseObject
        } else {
            null
        }
    }

    public override fun toString(): String {
        return actionType
    }
    public constructor() : super()

    public companion object {
        public @JvmField val CREATOR: Parcelable.Creator<ActionProxySignedPin> = object: Parcelable.Creator<ActionProxySignedPin> {
            override fun newArray(size: Int): Array<ActionProxySignedPin?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ActionProxySignedPin = ActionProxySignedPin(source)
        }
    }
}
