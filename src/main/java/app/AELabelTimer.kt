/*
 * Holds the fields of a timer label response (text, timer data, optional extra data, font style,
 * size and color, version) and moves them across Android Parcels. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them, in both cases after the superclass
 * part. validate checks that each required field was set, so an instance built with the no-arg
 * constructor must be filled in before it is checked.
 */
package app

import model.TimerData

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class AELabelTimer : ResponseModel
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<AELabelTimer> = object : Parcelable.Creator<AELabelTimer>
        {
            override fun newArray(size: Int): Array<AELabelTimer?>
            {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AELabelTimer
            {
                return AELabelTimer(parcel)
            }
        }
    }

    private val responseType: String = "AELabelTimer"
    // Delegates.notNull offers no isInitialized check, so validate detects a missing value by
    // reading the property.
    var fontSize: Int by Delegates.notNull()
    @JvmField
    var version: Int = -1
    lateinit var text: String
    lateinit var timerData: TimerData
    @JvmField
    var extraData: ExtraData? = null
    lateinit var fontStyle: String
    lateinit var fontColor: String


    constructor() : super()


    constructor(parcel: Parcel) : super(parcel)
    {
        // A null string in the parcel becomes "", so after this constructor the lateinit strings
        // always count as initialized in validate.
        text = parcel.readString() ?: ""
        timerData = ParcelHelper.readClassParcelable(parcel) as TimerData
        // A zero int flag means no extra data was written; any other value means a class-tagged
        // parcelable follows.
        extraData = (if (parcel.readInt() != 0) ParcelHelper.readClassParcelable(parcel) else null) as ExtraData?
        fontStyle = parcel.readString() ?: ""
        fontSize = parcel.readInt()
        fontColor = parcel.readString() ?: ""
        version = parcel.readInt()
    }


    final override fun getResponseType(): String
    {
        return responseType
    }


    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        super.writeToParcel(parcel, flags)
        parcel.writeString(text)
        val parcelable = timerData as Parcelable
        // The class name goes ahead of the object, and the constructor reads this slot back with
        // readClassParcelable.
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        ParcelHelper.writeNullableParcelable(parcel, extraData as Parcelable?)
        parcel.writeString(fontStyle)
        parcel.writeInt(fontSize)
        parcel.writeString(fontColor)
        parcel.writeInt(version)
    }

    override fun toString(): String
    {
        return "AELabelTimer"
    }


    final override fun validate()
    {
        super.validate()
        if (!::text.isInitialized)
        {
            throw RuntimeException("Required response field text of type AELabelTimer is missing")
        }
        if (!::timerData.isInitialized)
        {
            throw RuntimeException("Required response field timerData of type AELabelTimer is missing")
        }
        if (!::fontStyle.isInitialized)
        {
            throw RuntimeException("Required response field fontStyle of type AELabelTimer is missing")
        }
        try
        {
            // Reading the not-null delegate throws while fontSize is unset
            fontSize
        }
        catch (ex: IllegalStateException)
        {
            throw RuntimeException("Required response field fontSize of type AELabelTimer is missing")
        }
        if (!::fontColor.isInitialized)
        {
            throw RuntimeException("Required response field fontColor of type AELabelTimer is missing")
        }
    }
}
