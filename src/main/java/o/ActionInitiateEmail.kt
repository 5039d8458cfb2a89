/*
 * Holds an email action with a required address and optional cc and bcc addresses, and moves it
 * through an Android Parcel. After the superclass fields comes email. Then, for each of ccEmail
 * and bccEmail, an int flag is written, followed by the string only when the flag is 1. The Parcel
 * constructor reads the same sequence, so the two must stay in step. validate checks only email.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Action of type `ActionInitiateEmail` with the required field `email`
 * and the optional fields `ccEmail` and `bccEmail`.
 */
public open class ActionInitiateEmail : VectorConfig {
    public lateinit var email: String

    public var ccEmail: String? = null

    public var bccEmail: String? = null

    public constructor() : super()

    private val actionType: String = "ActionInitiateEmail"

    final override fun getActionType(): String = actionType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(email)
        // Optional values are preceded by a presence flag
        if (ccEmail != null) {
            dest.writeInt(1)
            dest.writeString(ccEmail)
        } else {
            dest.writeInt(0)
        }
        if (bccEmail != null) {
            dest.writeInt(1)
            dest.writeString(bccEmail)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString(): String = "ActionInitiateEmail"

    final override fun validate() {
        super.validate()
        if (!this::email.isInitialized) throw RuntimeException("Required response field email of type ActionInitiateEmail is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionInitiateEmail> = object : Parcelable.Creator<ActionInitiateEmail> {
            public override fun newArray(size: Int): Array<ActionInitiateEmail?> = arrayOfNulls<ActionInitiateEmail?>(size)

            public override fun createFromParcel(source: Parcel): ActionInitiateEmail = ActionInitiateEmail(source)
        }
    }

    public constructor(source: Parcel) : super(source) {
        // A null read is replaced here, so email is always initialized after reading and validate
        // does not reject it.
        email = source.readString() ?: ""
        if (source.readInt() != 0) {
             ccEmail = source.readString()
        }
        if (source.readInt() != 0) {
             bccEmail = source.readString()
        }
    }
}
