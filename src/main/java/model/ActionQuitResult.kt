/*
 * Adds an optional item list and a required integer resultCode to the BaseActionResult state and
 * parcels them. The layout is base fields, then the item count and items, then resultCode.
 * validate turns a resultCode that was never set into a RuntimeException.
 */
package model


import app.ParcelHelper as ParcelUtils
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

public open class ActionQuitResult : BaseActionResult {

    var items: List<ParcelableItem>? = null
    /**
     * Delegates.notNull leaves this unset until it is assigned. Any read before then throws
     * IllegalStateException, including the read in writeToParcel.
     */
    var resultCode by Delegates.notNull<Int>()         //MANDATORY
    final override val kind
        get() = "ActionQuitResult"

    final override fun validate() {
        super.validate()
        // reading an unset resultCode throws IllegalStateException
        try {
            resultCode.let { }
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field resultCode of type ActionQuitResult is missing")
        }
    }


    //Reconstruct from parcel
    constructor(source: Parcel) : super(source) {
        // A length of -1 marks a null list, so null and empty survive the trip separately. For
        // example, 0 gives an empty list and 3 reads three typed parcelables.
        items = source.readInt().let { length ->
            if (length >= 0) mutableListOf<ParcelableItem>().apply {
                for (i in 0 until length) {
                    add(ParcelUtils.readTypedParcelable(source))
                }
            } else null
        }
        //MANDATORY
        resultCode = source.readInt()
    }

    constructor() : super() {
    }

    //write to parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        super.writeToParcel(p0, flags)
        // Each item is written as its class name followed by the parcelable itself. The cast fails
        // at runtime for an item that is not Parcelable.
        p0.writeInt(items?.size ?: -1)
        items?.forEach {
            val parcelable = it as Parcelable
            p0.writeString(parcelable.javaClass.name)
            p0.writeParcelable(parcelable, 0)
        }
        //MANDATORY
        p0.writeInt(resultCode.let { it })
    }

    public override fun toString(): String {
        return "ActionQuitResult"
    }

    public companion object CREATOR : Parcelable.Creator<ActionQuitResult> {

        public override fun createFromParcel(source: Parcel): ActionQuitResult {
            return ActionQuitResult(source)
        }

        public override fun newArray(size: Int): Array<ActionQuitResult?> {
            return arrayOfNulls(size)
        }


    }
}
