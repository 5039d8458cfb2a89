package o

import android.os.Parcel
import android.os.Parcelable
import app.BaseAction

open class CzechiaAccountParser : BaseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParser> = object : Parcelable.Creator<CzechiaAccountParser> {
            override fun newArray(i: Int): Array<CzechiaAccountParser?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParser {
                return CzechiaAccountParser(parcel)
            }
        }
    }

    private val actionValue = "ActionNavigateStatic"

    constructor()

    /**
     * Adds no fields of its own, so the parcel layout is exactly the base class's.
     */
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Final, so subclasses cannot change the action type this parcel represents.
     */
    final override fun actionType(): String {
        return this.actionValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    /**
     * Returns the action name only and prints no state.
     */
    override fun toString(): String {
        return "ActionNavigateStatic"
    }

    final override fun validate() {
        super.validate()
    }
}
