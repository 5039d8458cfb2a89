package model

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A DetailInfo that a model of this package holds: the back end sends it as a typed parcelable value,
 * so the model writes it as its class name and the value, and reads it back by that name. The one the
 * back end sends (getPOIDetails' detail) is a branch's or ATM's contact, [poi.PoiContact].
 */
@JsonDeserialize(`as` = poi.PoiContact::class)
interface DetailInfo : Parcelable
