package app

import android.os.Parcelable

/** A picture of a promo banner (its icon, badge, rating or overlay), parcelled by its class name. */
interface BannerGraphic : Parcelable
