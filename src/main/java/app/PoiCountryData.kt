/*
 * Holds one country with its list of POI items and moves them through an Android Parcel. It writes
 * the country, then the item count, then each item, each value preceded by its class name. The
 * Parcel constructor reads them back in that same order through ParcelUtils.readTypedParcelable,
 * so both sides must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.PoiItem

open class PoiCountryData() : DataModel {

    /**
     * Not written to the parcel, so a restored instance always carries this default.
     */
    var typeName: String = "POICountryData"
    lateinit var country: CountryInfo
    lateinit var items: List<PoiItem>

    constructor(parcel: Parcel) : this() {
        @Suppress("UNCHECKED_CAST") (ParcelUtils.readTypedParcelable(parcel) as CountryInfo).also { country = it }
        val count = parcel.readInt()
        // A negative count leaves the lateinit items unset, so reading it afterwards throws.
        if (count >= 0) {
            items = mutableListOf<PoiItem>()
            repeat(count) {
                @Suppress("UNCHECKED_CAST")
                (items as MutableList<PoiItem>).add(ParcelUtils.readTypedParcelable(parcel) as PoiItem)
            }
        }
    }

    override fun toString() = "POICountryData"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each value is written with its class name first
        val countryParcelable = country as Parcelable
        dest.writeString(countryParcelable.javaClass.name)
        dest.writeParcelable(countryParcelable, 0)
        dest.writeInt(items.size)
        items.forEach {
            val itemParcelable = it as Parcelable
            dest.writeString(itemParcelable.javaClass.name)
            dest.writeParcelable(itemParcelable, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiCountryData> {
        override fun newArray(size: Int): Array<PoiCountryData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PoiCountryData {
            return PoiCountryData(parcel)
        }
    }
}
