/*
 * Defines a public variant of the silent action. It holds no extra fields, so its parcel layout
 * and checks come entirely from BaseSilentAction, and only the reported action name differs.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class GermanyReferenceParserTemplateResult : BaseSilentAction {

    final override val actionName: String = "ActionSilentPublic"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GermanyReferenceParserTemplateResult> {
            override fun newArray(size: Int) = arrayOfNulls<GermanyReferenceParserTemplateResult>(size)
            override fun createFromParcel(parcel: Parcel) = GermanyReferenceParserTemplateResult(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
    }


}
