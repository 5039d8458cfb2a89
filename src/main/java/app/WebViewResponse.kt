/*
 * A parcelable response of type AEWebView that holds a required result, an optional detail, an
 * enabled flag, two optional lists and an optional Boolean. writeToParcel appends these after the
 * parent's fields, and the Parcel constructor reads them in the same order: result, detail,
 * enabled, the items count and elements, the parsers count and elements, then flagValue. Each
 * parcelable is written as its class name followed by the object, which the constructor reads with
 * ParcelHelper.readTypedParcelable. validate requires result to be set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class WebViewResponse : HungaryAccountParserResult1 {

    final override val typeName: String = "AEWebView"

    /**
     * The no-arg constructor leaves this unset until it is assigned, and validate checks for that.
     */
    lateinit var result: MacedoniaReferenceParserResult
    @JvmField
    var detail: ResponseDetail? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var items: List<ResponseItem>? = null
    @JvmField
    var parsers: List<SerbiaAccountParser>? = null
    @JvmField
    var flagValue: Boolean? = null

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        // result has no presence marker, unlike detail, so the writer must always emit it.
        this.result = ParcelHelper.readTypedParcelable(parcel) as MacedoniaReferenceParserResult
        this.detail = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ResponseDetail? else null
        this.enabled = ParcelHelper.readBoolean(parcel)
        // A count of -1 means a null list, and 0 gives an empty list, so null and empty stay
        // distinct across a round trip.
        val i2 = parcel.readInt()
        if (i2 >= 0) {
            this.items = ArrayList()
            for (i in 0 until i2) {
                (this.items as ArrayList<ResponseItem?>).add(ParcelHelper.readTypedParcelable(parcel) as ResponseItem?)
            }
        }
        val i3 = parcel.readInt()
        if (i3 >= 0) {
            this.parsers = ArrayList()
            for (i in 0 until i3) {
                (this.parsers as ArrayList<SerbiaAccountParser?>).add(ParcelHelper.readTypedParcelable(parcel) as SerbiaAccountParser?)
            }
        }
        // A 0 presence int restores null. Otherwise the Boolean itself follows.
        this.flagValue = if (parcel.readInt() != 0) ParcelHelper.readBoolean(parcel) else null
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        // Each parcelable is preceded by its class name so it can be read back.
        val parcelable = this.result as Parcelable
        val cls = parcelable.javaClass
        parcel.writeString(cls.name)
        parcel.writeParcelable(parcelable, 0)
        val parcelable2 = this.detail as Parcelable?
        ParcelHelper.writeNullableParcelable(parcel, parcelable2)
        val i2 = if (this.enabled) 1 else 0
        // On API 29 and above the flag goes through writeBoolean, otherwise through an int of 1 or
        // 0. The constructor reads either form with ParcelHelper.readBoolean.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(i2 != 0)
        } else {
            parcel.writeInt(i2)
        }
        if (this.items != null) {
            val arrayList = this.items
            parcel.writeInt(arrayList!!.size)
            val arrayList2 = this.items
            val it = arrayList2!!.iterator()
            var response: ResponseItem
            while (it.hasNext()) {
                response = it.next()
                // An element that is not Parcelable fails this cast with ClassCastException.
                val parcelable3 = response as Parcelable
                val cls2 = parcelable3.javaClass
                parcel.writeString(cls2.name)
                parcel.writeParcelable(parcelable3, 0)

            }
        } else {
            // -1 marks a null list, matching the constructor's i2 >= 0 check.
            parcel.writeInt(-1)
        }
        if (this.parsers != null) {
            val arrayList3 = this.parsers
            parcel.writeInt(arrayList3!!.size)
            val arrayList4 = this.parsers
            val it2 = arrayList4!!.iterator()
            var response2: SerbiaAccountParser
            while (it2.hasNext()) {
                response2 = it2.next()
                val parcelable4 = response2 as Parcelable
                val cls3 = parcelable4.javaClass
                parcel.writeString(cls3.name)
                parcel.writeParcelable(parcelable4, 0)

            }
        } else {
            // -1 marks a null list, matching the constructor's i3 >= 0 check.
            parcel.writeInt(-1)
        }
        ParcelHelper.writeNullableBoolean(parcel, this.flagValue)
    }

    /**
     * Runs the parent's checks first, then fails if result was never assigned, for example on an
     * instance built with the no-arg constructor.
     */
    public final override fun validate() {
        super.validate()
        if (!this::result.isInitialized) {
            throw RuntimeException("Required response field data of type AEWebView is missing")
        }
    }

    override fun toString(): String {
        return "AEWebView"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewResponse> = object : Parcelable.Creator<WebViewResponse> {
            override fun createFromParcel(parcel: Parcel): WebViewResponse {
                return WebViewResponse(parcel)
            }

            override fun newArray(size: Int): Array<WebViewResponse?> {
                return arrayOfNulls<WebViewResponse>(size)
            }
        }
    }

}
