package core

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import common.AECell
import common.AELayoutStyle

/** An element of a group: any element the screen sends. */
typealias GroupElement = AECell

/** A value a group model carries with it (written as its class name and itself). */
interface PayloadData : Parcelable

/**
 * Base of the core group models (AEGroupAbstract): the element's aid and conditions, its name and
 * state source, the group's layout values under the names the screens send them, and its
 * children (items, as AEGroupAbstract holds them). The group's type is its typeName(), which
 * is its responseType() unless a subtype (AEGroupAsyncProtected) names itself.
 */
abstract class GroupBase : model.BaseElement, common.AEGroup {

    override var name: String = ""

    override var stateSource: String? = null

    override var backgroundColorARGB: String? = null

    override var layoutStyle: AELayoutStyle? = null

    override var height: Int? = null

    override var minHeight: Int? = null

    override var minNumberOfReadyChild: Int = 0

    abstract var items: List<GroupElement>

    override var calendars: List<AECell>
        get() = items
        set(value) {
            items = value
        }

    open fun responseType(): String = "GroupBase"

    /** The type the group reports; a subtype of a group type names itself here. */
    open fun typeName(): String = responseType()

    override val elementType: String
        get() = typeName()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        stateSource = parcel.readString()
        backgroundColorARGB = parcel.readString()
        layoutStyle = if (parcel.readInt() != 0) {
            AELayoutStyle(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        } else null
        height = if (parcel.readInt() != 0) parcel.readInt() else null
        minHeight = if (parcel.readInt() != 0) parcel.readInt() else null
        minNumberOfReadyChild = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(stateSource)
        parcel.writeString(backgroundColorARGB)
        parcel.writeInt(if (layoutStyle != null) 1 else 0)
        layoutStyle?.let {
            parcel.writeInt(it.paddingStart)
            parcel.writeInt(it.paddingTop)
            parcel.writeInt(it.paddingEnd)
            parcel.writeInt(it.paddingBottom)
        }
        ParcelHelper.writeNullableInt(parcel, height)
        ParcelHelper.writeNullableInt(parcel, minHeight)
        parcel.writeInt(minNumberOfReadyChild)
    }
}
