package model

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import common.ButtonAction
import common.ButtonStyle

/**
 * Button ("AEButton"): its title, the action a tap runs ("clickAction") and the name of the icon
 * drawn at its start ("icon", none when null), as the button presenter reads them.
 */
open class ButtonElement : BaseElement, common.ButtonTemplate {

    override var title: String? = null

    lateinit var clickAction: app.Action

    var icon: String? = null

    override val action: ButtonAction
        get() = ButtonAction(clickAction, ButtonStyle(icon))

    override val elementType: String = "AEButton"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        clickAction = ParcelHelper.readTypedParcelable(parcel)
        icon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(clickAction.javaClass.name)
        parcel.writeParcelable(clickAction, 0)
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonElement> = object : Parcelable.Creator<ButtonElement> {
            override fun createFromParcel(parcel: Parcel): ButtonElement = ButtonElement(parcel)
            override fun newArray(size: Int): Array<ButtonElement?> = arrayOfNulls(size)
        }
    }
}
