package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

open class CzechiaAccountParserTemplateResult : BaseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParserTemplateResult> = object : Parcelable.Creator<CzechiaAccountParserTemplateResult> {
            override fun newArray(i: Int): Array<CzechiaAccountParserTemplateResult?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParserTemplateResult {
                return CzechiaAccountParserTemplateResult(parcel)
            }
        }
    }

    private val actionValue = "ActionProxy"

    @JvmField
    var flag: Boolean = false

    constructor()

    /**
     * The flag is read immediately after the base fields, mirroring writeToParcel.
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
        // Either branch leaves one int in the parcel, 1 for true and 0 for false. The byte layout
        // is the same on every API level.
        val i = if (this.flag) 1 else 0
        // Parcel.writeBoolean exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(i != 0)
            return
        }
        dest.writeInt(i)
    }

    override fun toString(): String {
        return "ActionProxy"
    }

    final override fun validate() {
        super.validate()
    }
}
