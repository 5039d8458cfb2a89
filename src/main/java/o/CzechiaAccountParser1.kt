package o

import android.os.Parcel
import android.os.Parcelable

open class CzechiaAccountParser1 : BaseResponseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParser1> = object : Parcelable.Creator<CzechiaAccountParser1> {
            override fun newArray(i: Int): Array<CzechiaAccountParser1?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParser1 {
                return CzechiaAccountParser1(parcel)
            }
        }
    }

    private val actionValue = "ActionPasteValue"

    lateinit var key: String

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val string = parcel.readString()
        // A null string from the parcel becomes empty, so an unparceled instance always passes
        // validate.
        this.key = string ?: ""
    }

    final override fun actionType(): String {
        return this.actionValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the base fields, matching the read order in the parcel constructor; throws
        // if key was never set.
        dest.writeString(this.key)
    }

    override fun toString(): String {
        return "ActionPasteValue"
    }

    final override fun validate() {
        super.validate()
        // Only an instance built with the no-arg constructor and never given a key reaches the
        // throw.
        if (this::key.isInitialized) {
            return
        }
        throw RuntimeException("Required response field key of type ActionPasteValue is missing")
    }
}
