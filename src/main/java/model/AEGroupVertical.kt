/*
 * A vertical group model that holds identity fields, child cells, styling, sizing and condition
 * strings. Jackson can fill it, using the elements alias and a custom deserializer for the
 * children, or it can be rebuilt from a parcel. alignment and getType() are derived views of index
 * and the tag. writeToParcel adds its fields after AEGroup's in a fixed order, and the parcel
 * constructor reads each nullable number and the layout style as a presence int followed by the
 * value. Any field that is added or moved needs the same change on both sides.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import common.AECell
import common.AELayoutStyle

/**
 * A vertical group element: its children (calendars, sent as "elements") line up top to bottom,
 * aligned by index (its alignment, see o.applyGravity).
 */
open class AEGroupVertical : AEGroup, shared.VerticalGroupModel, common.AEElement, app.ScreenItem {
    private val typeName = "AEGroupVertical"

    @JvmField
    var index: Int? = null

    override var aid: String = ""

    override var name: String = ""

    /**
     * Jackson fills this from the JSON key elements and builds each child with
     * AEElementDeserializer.
     */
    @set:JsonAlias("elements")
    @set:JsonDeserialize(contentUsing = adaptive.AEElementDeserializer::class)
    override var calendars: List<AECell> = emptyList()

    override var backgroundColorARGB: String? = null

    override var layoutStyle: AELayoutStyle? = null

    override var height: Int? = null

    override var minHeight: Int? = null

    override var minNumberOfReadyChild: Int = 0

    override var stateSource: String? = null

    override var enabledCondition: String? = null

    override var visibilityCondition: String? = null

    override val alignment: Int?
        get() = index

    /**
     * Returns the same value as getTag(), so a subclass that overrides getTag(), as
     * AEGroupValidator does, also changes its type.
     */
    override fun getType(): String = getTag()

    override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A leading 0 marks a missing value
        index = parcel.readInt().takeIf { it != 0 }?.run {
            parcel.readInt()
        }
        aid = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // The count comes first, and List() then reads that many children in order. Each child
        // must have been written as a class name plus the parcelable, as writeToParcel does.
        calendars = List(parcel.readInt()) { ParcelHelper.readTypedParcelable<AECell>(parcel) }
        backgroundColorARGB = parcel.readString()
        layoutStyle = if (parcel.readInt() != 0) {
            // The paddings are read as start, top, end and bottom, the order writeToParcel writes
            // them in, and passed by position to AELayoutStyle.
            AELayoutStyle(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        } else null
        height = if (parcel.readInt() != 0) parcel.readInt() else null
        minHeight = if (parcel.readInt() != 0) parcel.readInt() else null
        // This is written with no presence flag, so the default 0 comes back as 0 after a round
        // trip.
        minNumberOfReadyChild = parcel.readInt()
        stateSource = parcel.readString()
        enabledCondition = parcel.readString()
        visibilityCondition = parcel.readString()
    }

    override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableInt(parcel, index)
        parcel.writeString(aid)
        parcel.writeString(name)
        // Each child as its class name and itself, as the screen writes its elements.
        parcel.writeInt(calendars.size)
        calendars.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        parcel.writeString(backgroundColorARGB)
        // Presence flag for the style. The four paddings follow only when it is 1, which is the
        // value the constructor checks for.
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
        parcel.writeString(stateSource)
        parcel.writeString(enabledCondition)
        parcel.writeString(visibilityCondition)
    }

    override fun toString(): String = "AEGroupVertical"

    companion object CREATOR : Parcelable.Creator<AEGroupVertical> {
        public override fun newArray(size: Int): Array<AEGroupVertical?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEGroupVertical = AEGroupVertical(parcel)
    }
}
