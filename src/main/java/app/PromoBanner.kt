/*
 * Represents a promo banner with a required title, an optional icon, background, action and badge,
 * and an enabled flag, and serializes them to a Parcel. The field order is superclass fields,
 * icon, title, background, action, badge, enabled, and the constructor must read them in exactly
 * that order. typeName and validate stay open so PromoBannerSquare can extend both and append its
 * own fields after these.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class PromoBanner : ViewComponent {
    override fun typeName() = label

    private val label = "AEPromoBanner"
    var icon: BannerGraphic? = null
    lateinit var title: BannerElement
    var background: BannerElement? = null
    var action: BannerAction? = null
    var badge: BannerGraphic? = null
    var enabled = true

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Optional values are preceded by a non-zero presence flag
        icon = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerGraphic else null }
        // title carries no presence flag, so the parcel always holds it as a typed value.
        title = ParcelHelper.readTypedParcelable(parcel) as BannerElement
        background = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerElement else null }
        action = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerAction else null }
        badge = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as BannerGraphic else null }
        enabled = ParcelHelper.readBoolean(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableTypedParcelable(parcel, (icon as Parcelable?))
        val titleParcelable = ((title as Parcelable))
        parcel.writeString(titleParcelable.javaClass.name)
        parcel.writeParcelable(titleParcelable, 0)
        ParcelHelper.writeNullableTypedParcelable(parcel, (background as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (action as Parcelable?))
        ParcelHelper.writeNullableTypedParcelable(parcel, (badge as Parcelable?))
        val enabledParcel = if(enabled) 1 else 0
        // On Android Q and later the flag goes through writeBoolean; otherwise it is written as an
        // int of 1 or 0. ParcelHelper.readBoolean reads it back in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(enabledParcel != 0) else parcel.writeInt(enabledParcel)
    }

    override fun toString(): String {
        return "AEPromoBanner"
    }

    override fun validate() {
        super.validate()
        // Only title is checked; the optional fields may stay null.
        if(!::title.isInitialized) throw RuntimeException("Required response field title of type AEPromoBanner is missing")
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PromoBanner> = object : Parcelable.Creator<PromoBanner> {
            override fun createFromParcel(source: Parcel): PromoBanner = PromoBanner(source)

            override fun newArray(size: Int): Array<PromoBanner?> = arrayOfNulls(size)
        }
    }
}
