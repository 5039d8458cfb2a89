/*
 * Wraps promo message data inside a Message, appending the data object to the parcel after the
 * superclass fields and restoring it from the same place. typeName returns a fixed private string.
 * validate extends the base checks with a check that data is set.
 */
package model


import app.ParcelHelper
public open class LEPromoMessage : Message {

    public lateinit var data: PromoMessageData

    private val typename: String = "LEPromoMessage"

    public constructor() : super() {}

    public constructor(parcel: android.os.Parcel) : super(parcel) {
        // Runs after super(parcel) has consumed the base fields, matching the order writeToParcel
        // uses.
        this.data = ParcelHelper.readTypedParcelable(parcel) as PromoMessageData
    }

    public final override fun typeName(): String {
        return typename
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val dataParcelable = data as android.os.Parcelable
        parcel.writeString(dataParcelable::class.java.name)
        parcel.writeParcelable(dataParcelable, 0)
    }

    public override fun toString(): String {
        return "LEPromoMessage"
    }

    public final override fun validate() {
        super.validate()
        // A message built with the no-argument constructor and never given data fails here.
        if (!this::data.isInitialized) {
            throw java.lang.RuntimeException("Required response field data of type LEPromoMessage is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<LEPromoMessage> = object : android.os.Parcelable.Creator<LEPromoMessage> {
            public override fun createFromParcel(parcel: android.os.Parcel): LEPromoMessage {
                return LEPromoMessage(parcel)
            }

            public override fun newArray(size: Int): Array<LEPromoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
