package o

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * One entry of a POI detail, e.g. a row of [PoiWorkingHours]: a typed parcelable value, written as
 * its class name and the value. The back end sends the rows of working hours ([PoiHoursRow]).
 */
@JsonDeserialize(`as` = PoiHoursRow::class)
interface PoiEntry : Parcelable
