package o

import android.os.Parcel
import android.os.Parcelable

/**
 * A parameter the back end gave with a push (key and value) that the login sends back with it: the
 * app's KeyValuePair, as the push's METADATA entries carry it.
 */
typealias ParamItem = app.KeyValuePair

/**
 * A secret parameter of a login request (a PIN); [EMPTY] when there is none. Its text is not
 * printed.
 */
class ParamType private constructor(val value: String?) {

    fun isEmpty(): Boolean = value.isNullOrEmpty()

    override fun toString(): String = "ParamType(${if (isEmpty()) "empty" else "***"})"

    companion object {
        @JvmField
        val EMPTY = ParamType(null)

        @JvmStatic
        fun valueOf(value: String): ParamType = ParamType(value)
    }
}

/**
 * The session token that a login gives. A subclass reads its fields from the token text in
 * [parse] (JwtToken: a JWT's header and payload); a parcel carries the token text as one string.
 */
open class Token(val value: String) : Parcelable {
    @JvmField
    protected var version: String? = null

    /** Set by [parse] once the whole token was read. */
    @JvmField
    protected var rawToken: String? = null

    @JvmField
    protected val charsetName: String = "UTF-8"

    init {
        parse(value)
    }

    protected open fun parse(token: String) {
        rawToken = token
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
