/*
 * Holds a phone-call action with one required phone string and moves it through an Android Parcel.
 * It writes the superclass fields and then phone, and the Parcel constructor reads them back in
 * that order. validate throws RuntimeException when phone was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Action of type `ActionInitiatePhone` with the required field `phone`.
 */
public open class ActionInitiatePhone : VectorConfig {
    public lateinit var phone: String

    public constructor() : super()

    private val actionType: String = "ActionInitiatePhone"

    final override fun getActionType(): String = actionType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(phone)
    }

    override fun toString(): String = "ActionInitiatePhone"

    final override fun validate() {
        super.validate()
        if (!this::phone.isInitialized) throw RuntimeException(
                "Required response field phone of type " +
                        "ActionInitiatePhone is missing"
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionInitiatePhone> = object : Parcelable.Creator<ActionInitiatePhone> {
            public override fun newArray(size: Int): Array<ActionInitiatePhone?> = arrayOfNulls<ActionInitiatePhone?>(size)

            public override fun createFromParcel(source: Parcel): ActionInitiatePhone = ActionInitiatePhone(source)
        }
    }

    public constructor(source: Parcel) : super(source) {
        // A null read is replaced here, so phone counts as set after reading and validate will not
        // reject it.
        phone = source.readString() ?: ""
    }
}
