/*
 * Holds the data for a card PIN view action and moves it through an Android Parcel, always after
 * the base class's own data. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them. Optional objects and both item lists carry a leading int so that null
 * can be told apart from a value, while required fields are written bare. validate checks that
 * each lateinit field was assigned, and CREATOR rebuilds instances through the Parcel constructor.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionViewCardPIN : BaseAction {

    private val responseType: String
        get() = "ActionViewCardPIN"

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var screenTitle: String

    var screenText: TextBlock? = null

    lateinit var buttonLabel: String

    var cardDetails: CardDetails? = null

    lateinit var cardDescription: TextBlock

    var primaryItems: List<ContentItem>? = null

    var secondaryItems: List<ContentItem>? = null

    var primaryIcon: ResponseModel? = null

    var secondaryIcon: ResponseModel? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // readString can return null, and the fallback keeps each lateinit string assigned, so
        // validate does not reject an unparcelled object over these fields.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        screenTitle = parcel.readString() ?: ""
        // The reader takes a non-zero int as "an object follows"; writeNullableParcelable on the
        // writing side must emit that flag for the layout to stay aligned.
        if(parcel.readInt() != 0) {
            screenText = ParcelHelper.readParcelable(parcel) as TextBlock
        }
        buttonLabel = parcel.readString() ?: ""
        if(parcel.readInt() != 0) {
            cardDetails = ParcelHelper.readParcelable(parcel) as CardDetails
        }
        // cardDescription has no presence flag, so writeToParcel always writes one and it must be
        // set before writing.
        cardDescription = ParcelHelper.readParcelable(parcel) as TextBlock
        // A negative count stands for a null list
        val count = parcel.readInt()
        // Example: a null list was written as -1, so nothing is read and primaryItems stays null;
        // an empty list was written as 0 and comes back as an empty ArrayList, so null and empty
        // stay distinct.
        if(count >= 0) {
            primaryItems = ArrayList()
            var i = 0
            while(i < count) {
                (primaryItems as MutableList<ContentItem>).add(ParcelHelper.readParcelable(parcel) as ContentItem)
                i++
            }
        }
        val secondCount = parcel.readInt()
        if(secondCount >= 0) {
            secondaryItems = ArrayList()
            var i = 0
            while(i < secondCount) {
                (secondaryItems as MutableList<ContentItem>).add(ParcelHelper.readParcelable(parcel) as ContentItem)
                i++
            }
        }
        primaryIcon = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ResponseModel else null
        secondaryIcon = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ResponseModel else null
    }

    final override fun typeName(): String {
        return responseType
    }

    /**
     * Mirrors the Parcel constructor field for field; adding or moving a write without the
     * matching read shifts every later value. Every lateinit field must be set first, or accessing
     * it throws.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(publicKeyData)
        parcel.writeString(encryptedKey)
        parcel.writeString(screenTitle)
        ParcelHelper.writeNullableParcelable(parcel, screenText as Parcelable?)
        parcel.writeString(buttonLabel)
        ParcelHelper.writeNullableParcelable(parcel, cardDetails as Parcelable?)
        // Each nested parcelable is preceded by its class name
        val obj = cardDescription as Parcelable
        parcel.writeString(obj.javaClass.name)
        parcel.writeParcelable(obj, 0)
        // -1 marks a null list
        val sz = primaryItems?.size ?: -1
        parcel.writeInt(sz)
        if(primaryItems != null) {
            // With two items the parcel gets 2, then two class-name and parcelable pairs, which
            // the constructor's loop reads back in turn.
            for (item in primaryItems!!) {
                val obj2 = item as Parcelable
                parcel.writeString(obj2.javaClass.name)
                parcel.writeParcelable(obj2, 0)
            }
        }
        val sz2 = secondaryItems?.size ?: -1
        parcel.writeInt(sz2)
        if(secondaryItems != null) {
            for (item in secondaryItems!!) {
                val obj3 = item as Parcelable
                parcel.writeString(obj3.javaClass.name)
                parcel.writeParcelable(obj3, 0)
            }
        }
        ParcelHelper.writeNullableParcelable(parcel, primaryIcon as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, secondaryIcon as Parcelable?)
    }

    override fun toString(): String {
        return "ActionViewCardPIN"
    }

    /**
     * Checks run in a fixed order and report only the first missing required field; nullable
     * fields are not checked.
     */
    final override fun validate() {
        super.validate()
        if(!this::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type ActionViewCardPIN is missing")
        } else if(!this::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type ActionViewCardPIN is missing")
        } else if(!this::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type ActionViewCardPIN is missing")
        } else if(!this::buttonLabel.isInitialized) {
            throw RuntimeException("Required response field buttonLabel of type ActionViewCardPIN is missing")
        } else if(!this::cardDescription.isInitialized) {
            throw RuntimeException("Required response field cardDescription of type ActionViewCardPIN is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionViewCardPIN> = object : Parcelable.Creator<ActionViewCardPIN> {
            override fun newArray(i: Int): Array<ActionViewCardPIN?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionViewCardPIN {
                return ActionViewCardPIN(parcel)
            }
        }
    }

}
