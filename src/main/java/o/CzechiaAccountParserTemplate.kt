package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

open class CzechiaAccountParserTemplate : BaseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParserTemplate> = object : Parcelable.Creator<CzechiaAccountParserTemplate> {
            override fun newArray(i: Int): Array<CzechiaAccountParserTemplate?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParserTemplate {
                return CzechiaAccountParserTemplate(parcel)
            }
        }
    }

    private val actionValue = "ActionProxyProtected"

    @JvmField
    var flag: Boolean = false

    constructor()

    /**
     * Reads the flag right after the base fields, the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.flag = ParcelHelper.readBoolean(parcel)
    }

    /**
     * Final, so subclasses keep this action type.
     */
    final override fun actionType(): String {
        return this.actionValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Both branches store a single int, 1 or 0. A parcel written on any API level therefore
        // reads back the same.
        val i = if (this.flag) 1 else 0
        // Parcel.writeBoolean exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(i != 0)
            return
        }
        dest.writeInt(i)
    }

    override fun toString(): String {
        return "ActionProxyProtected"
    }

    final override fun validate() {
        super.validate()
    }
}
