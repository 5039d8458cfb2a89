package model

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * An ExtraInfo that a model of this package holds: the back end sends it as a typed parcelable value,
 * so the model writes it as its class name and the value, and reads it back by that name. The ones the
 * back end sends (getPOIDetails' extras) are a branch's or ATM's working hours, [o.PoiWorkingHours].
 */
@JsonDeserialize(`as` = o.PoiWorkingHours::class)
interface ExtraInfo : Parcelable
