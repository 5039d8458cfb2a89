package app

import android.os.Parcelable

/** What a promo banner does when tapped, parcelled by its class name. */
interface BannerAction : Parcelable
