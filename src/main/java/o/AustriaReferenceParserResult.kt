package o

import android.os.Parcelable

/**
 * An AustriaReferenceParserResult that a picker item model of this package holds (its content): the back end
 * sends it as a typed parcelable value, so the model writes it as its class name and the value, and reads it
 * back by that name.
 */
interface AustriaReferenceParserResult : Parcelable
