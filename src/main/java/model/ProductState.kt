/*
 * Models a product state row made of optional leading content, display lines, icons, a key, a
 * click action and an int code, and moves them through an Android Parcel after the base element's
 * fields. Nullable parts are written with writeNullableParcelable and read back as a presence int
 * plus a typed parcelable; the two required parts, startLine1 and clickAction, are written
 * unconditionally as class name plus parcelable. Reading and writing must list the eleven fields
 * in the same order, and validate rejects a missing startLine1 or clickAction.
 */
package model


import app.readTypedParcelable
import app.writeNullableParcelable
import android.os.Parcel
import android.os.Parcelable

/**
 * Product state
 */
open class ProductState : BaseElement, common.ProductStateModel {

    var leading: LeadingContent? = null
    lateinit var startLine1: DisplayContent
    var endLine1: DisplayContent? = null
    var endLine2: DisplayContent? = null
    var startLine2: DisplayContent? = null
    var middleLine: DisplayContent? = null
    /**
     * key overrides the common.ProductStateModel property and keeps this default unless set or
     * restored from a parcel; a null read from the parcel becomes an empty string, not this
     * default.
     */
    override var key: String = "key/maskBalance"
    lateinit var clickAction: ClickAction
    var endIcon: DisplayContent? = null
    var extraIcon: DisplayContent? = null
    var code: Int = 96
    final override val elementType: String
        get() = typeName

    private val typeName = "AEProductState"

    constructor() : super()

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductState> = object : Parcelable.Creator<ProductState> {
            override fun createFromParcel(parcel: Parcel): ProductState {
                return ProductState(parcel)
            }

            override fun newArray(size: Int): Array<ProductState?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        leading = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        // No presence int precedes startLine1, because writeToParcel always writes it.
        startLine1 = parcel.readTypedParcelable()
        endLine1 = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        endLine2 = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        startLine2 = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        middleLine = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        key = parcel.readString() ?: ""
        clickAction = parcel.readTypedParcelable()
        endIcon = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        extraIcon = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        code = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(leading as Parcelable?)
        // Both lateinit reads in this method throw if startLine1 or clickAction was never set, so
        // instances must be complete, as validate checks, before being parcelled.
        val startLine1Parcelable = startLine1 as Parcelable
        parcel.writeString(startLine1Parcelable.javaClass.name)
        parcel.writeParcelable(startLine1Parcelable, 0)
        parcel.writeNullableParcelable(endLine1 as Parcelable?)
        parcel.writeNullableParcelable(endLine2 as Parcelable?)
        parcel.writeNullableParcelable(startLine2 as Parcelable?)
        parcel.writeNullableParcelable(middleLine as Parcelable?)
        parcel.writeString(key)
        val clickActionParcelable = clickAction as Parcelable
        parcel.writeString(clickActionParcelable.javaClass.name)
        parcel.writeParcelable(clickActionParcelable, 0)
        parcel.writeNullableParcelable(endIcon as Parcelable?)
        parcel.writeNullableParcelable(extraIcon as Parcelable?)
        parcel.writeInt(code)
    }

    final override fun validate() {
        super.validate()
        if (!::startLine1.isInitialized) {
            throw RuntimeException("Required response field startLine1 of type $typeName is missing")
        }
        if (!::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type $typeName is missing")
        }
    }

}
