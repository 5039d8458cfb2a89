package o

import android.os.Parcel
import android.os.Parcelable
import app.readTypedParcelable
import app.writeOptionalParcelable

open class ActionInitiateChangePin : VectorConfig {

    final override val typeName: String = "ActionInitiateChangePin"
    override fun toString(): String = typeName

    @JvmField
    var firstAction: app.Action? = null

    lateinit var successAction: app.Action

    @JvmField
    var lastAction: app.Action? = null

    constructor() : super()

    /**
     * Fields are read in exactly the order writeToParcel writes them. A leading int of 0 marks an
     * absent optional field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        firstAction = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()

        // There is no presence int before this field, matching how writeToParcel writes it.
        successAction = parcel.readTypedParcelable()

        lastAction = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()
    }

    /**
     * Rejects an instance whose successAction was never set. writeToParcel would otherwise fail
     * when it reads the field.
     */
    final override fun validate() {
        super.validate()
        if (!::successAction.isInitialized) {
            throw RuntimeException("Required response field successAction of type ActionInitiateChangePin is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeOptionalParcelable(firstAction)
        // required field: class name and value, without a presence flag
        parcel.writeString(successAction.javaClass.name)
        parcel.writeParcelable(successAction, 0)
        parcel.writeOptionalParcelable(lastAction)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionInitiateChangePin> = object : Parcelable.Creator<ActionInitiateChangePin> {
            override fun newArray(size: Int): Array<ActionInitiateChangePin?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ActionInitiateChangePin(parcel)
        }


    }


}
