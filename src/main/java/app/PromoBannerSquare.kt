/*
 * Extends PromoBanner with five optional elements and graphics for a square layout. Its parcel
 * holds the full PromoBanner layout first. After that, each of leadImage, rating, caption, overlay
 * and footer gets a presence flag and, when the flag is non-zero, a typed value, in that order.
 * The super constructor and super.writeToParcel must run before these fields are handled, so that
 * both sides stay aligned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class PromoBannerSquare : PromoBanner {
    final override fun typeName() = label

    private val label = "AEPromoBannerSquare"
    var leadImage: BannerElement? = null
    var rating: BannerGraphic? = null
    var caption: BannerElement? = null
    var overlay: BannerGraphic? = null
    var footer: BannerElement? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A zero flag leaves the field null and reads nothing further for it.
        leadImage = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerElement else null }
        rating = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerGraphic else null }
        caption = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerElement else null }
        overlay = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerGraphic else null }
        footer = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerElement else null }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each call must pair with the matching read in the constructor, in the same order.
        ParcelHelper.writeNullableTypedParcelable(parcel, (leadImage as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (rating as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (caption as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (overlay as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (footer as Parcelable?))
    }

    override fun toString(): String {
        return "AEPromoBannerSquare"
    }

    final override fun validate() {
        // Adds no checks of its own; title is still required through PromoBanner.
        super.validate()
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PromoBannerSquare> = object : Parcelable.Creator<PromoBannerSquare> {
            override fun createFromParcel(source: Parcel): PromoBannerSquare = PromoBannerSquare(source)

            override fun newArray(size: Int): Array<PromoBannerSquare?> = arrayOfNulls(size)
        }
    }
}
