package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

open class CzechiaVariabilniSymbolParser : BaseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParser> = object : Parcelable.Creator<CzechiaVariabilniSymbolParser> {
            override fun newArray(i: Int): Array<CzechiaVariabilniSymbolParser?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaVariabilniSymbolParser {
                return CzechiaVariabilniSymbolParser(parcel)
            }
        }
    }

    private val actionValue = "ActionProxyPublic"

    @JvmField
    var flag: Boolean = false

    constructor()

    /**
     * The flag follows the base fields, the same order writeToParcel uses.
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
        // Whichever branch runs, the parcel gets one int, 1 or 0, so reading does not depend on
        // the writer's API level.
        val i = if (this.flag) 1 else 0
        // Parcel.writeBoolean exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(i != 0)
            return
        }
        dest.writeInt(i)
    }

    override fun toString(): String {
        return "ActionProxyPublic"
    }

    final override fun validate() {
        super.validate()
    }
}
