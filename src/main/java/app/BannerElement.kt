package app

import android.os.Parcelable

/** A text or image element of a promo banner (its title, background, caption...), parcelled by its class name. */
interface BannerElement : Parcelable
