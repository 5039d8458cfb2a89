package o

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A ItemTitle that a response of this package holds: the back end sends it as a typed parcelable value,
 * so the response writes it as its class name and the value, and reads it back by that name.
 */
@JsonDeserialize(`as` = ItemText::class)
interface ItemTitle : Parcelable
