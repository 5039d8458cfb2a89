/*
 * Parcelable action pairing a string tag with a nested BaseAction. The parcel layout is the base
 * state, the tag, the nested action's class name, and then the nested action itself. The Parcel
 * constructor reads the fields in that same order, and validate requires both fields to have been
 * assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

/**
 * Parcelable "ActionScreenAction" action that wraps another action under a tag.
 */
open class CzechiaVariabilniSymbolParserTemplate : BaseAction {
    private val actionType = "ActionScreenAction"

    lateinit var tag: String
    lateinit var screenAction: BaseAction

    constructor() : super()

    constructor(data: Parcel) : super(data) {
        // A null string becomes an empty one. After parcel construction tag is therefore always
        // initialized, so validate's tag check can fail only on instances built with the
        // no-argument constructor.
        tag = data.readString() ?: ""
        screenAction = ParcelHelper.readNamedParcelable(data) as BaseAction
    }

    override fun writeToParcel(data: Parcel, flags: Int) {
        super.writeToParcel(data, flags)
        val _tagValue = this.tag
        data.writeString(_tagValue)
        // The class name is written ahead of the parcelable so the reading side can hand the pair
        // to ParcelHelper.readNamedParcelable. screenAction must already be assigned here, or the
        // lateinit access throws.
        val _screenActionValue = this.screenAction as Parcelable
        data.writeString(_screenActionValue.javaClass.name)
        data.writeParcelable(_screenActionValue, 0)
    }

    override fun toString(): String = "ActionScreenAction"

    final override fun validate() {
        super.validate()
        if (!this::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionScreenAction is missing")
        }
        if (!this::screenAction.isInitialized) {
            throw RuntimeException("Required response field screenAction of type ActionScreenAction is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParserTemplate> = object : Parcelable.Creator<CzechiaVariabilniSymbolParserTemplate> {
            override fun createFromParcel(data: Parcel): CzechiaVariabilniSymbolParserTemplate = CzechiaVariabilniSymbolParserTemplate(data)
            override fun newArray(size: Int): Array<CzechiaVariabilniSymbolParserTemplate?> = arrayOfNulls(size)
        }
    }

    final override fun getTypeName(): String {
        return actionType
    }
}
