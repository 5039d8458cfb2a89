/*
 * Describes a promo card with a required title, optional primary and secondary actions, an
 * optional caption and an optional extra, and moves it through a Parcel. The constructor and
 * writeToParcel must handle the fields in the same order: superclass data, primaryAction,
 * secondaryAction, title, caption, extra. validate reports a card whose title was never set.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class PromoCard : ParcelableResponse {
    private val kind = "AEPromoCard"
    var primaryAction: PromoAction? = null
    var secondaryAction: PromoAction? = null
    lateinit var title: PromoTitle
    var caption: PromoTitle? = null
    var extra: ParcelableExtra? = null

    final override fun typeName(): String {
        return kind
    }

    @Suppress("MemberVisibilityCanPrivate")
    constructor() : super()

    @Suppress("MemberVisibilityCanPrivate")
    constructor(parcel: Parcel) : super(parcel) {
        // Each optional field is preceded by an int flag; zero means null, and nothing else is
        // read for that field.
        primaryAction = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as PromoAction?
        } else {
            null
        }
        secondaryAction = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as PromoAction?
        } else {
            null
        }
        // Title has no presence flag because it is required, so it is read directly between the
        // actions and the caption.
        title = ParcelHelper.readParcelable(parcel) as PromoTitle
        caption = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as PromoTitle?
        } else {
            null
        }
        extra = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ParcelableExtra?
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, primaryAction as Parcelable?)
        ParcelHelper.writeParcelable(parcel, secondaryAction as Parcelable?)
        // Required field: type name first, then the parcelable itself
        val titleParcelable = title as Parcelable
        parcel.writeString(titleParcelable.javaClass.name)
        parcel.writeParcelable(titleParcelable, 0)
        ParcelHelper.writeParcelable(parcel, caption as Parcelable?)
        ParcelHelper.writeParcelable(parcel, extra as Parcelable?)
    }

    override fun toString(): String {
        return "AEPromoCard"
    }

    final override fun validate() {
        super.validate()
        // Uses isInitialized because reading an unset lateinit title would itself throw.
        if (!::title.isInitialized)
            throw RuntimeException("Required response field title of type AEPromoCard is missing")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
            override fun createFromParcel(parcel: Parcel): PromoCard {
                return PromoCard(parcel)
            }

            override fun newArray(size: Int): Array<PromoCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
