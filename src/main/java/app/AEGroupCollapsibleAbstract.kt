/*
 * Defines a group element with an enabled flag, a required closedTitle, and optional extra info,
 * subtitle, and left and right actions, all carried through a Parcel. The parcel constructor reads
 * the fields in the same order writeToParcel writes them, after the parent GroupElement's fields.
 * validate is the check that closedTitle was set, because it has no default.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEGroupCollapsibleAbstract : GroupElement {
    private val tag: String = "AEGroupCollapsibleAbstract"
    var enabled: Boolean = true
    /**
     * This is left uninitialised by the no-argument constructor until a caller assigns it.
     * validate reports that case.
     */
    lateinit var closedTitle: String
    var extra: ElementInfo? = null
    var subtitle: String? = null
    var leftItem: BaseAction? = null
    var rightItem: BaseAction? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        this.enabled = ParcelUtils.readBoolean(parcel)
        // A null string in the parcel becomes an empty title, so a parcel-built instance always
        // passes the closedTitle check in validate.
        this.closedTitle = parcel.readString() ?: ""
        this.extra = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as ElementInfo? else null
        // The subtitle has its own int marker. A zero marker leaves it null without reading a
        // string.
        this.subtitle = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
        this.leftItem = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as BaseAction? else null
        this.rightItem = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as BaseAction? else null
    }

    override fun typeName(): String {
        return tag
    }

    /**
     * Field order here must mirror the parcel constructor exactly, because any shift would make
     * every later read take the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val boolVal = if (enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(boolVal != 0)
        } else {
            dest.writeInt(boolVal)
        }
        dest.writeString(closedTitle)
        ParcelUtils.writeOptionalParcelable(dest, extra as Parcelable?)
        // This writes marker 1 and then the text, or marker 0 alone when subtitle is null. This
        // matches the takeIf read in the constructor.
        subtitle?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        ParcelUtils.writeOptionalParcelable(dest, leftItem as Parcelable?)
        ParcelUtils.writeOptionalParcelable(dest, rightItem as Parcelable?)
    }

    override fun toString(): String {
        return "AEGroupCollapsibleAbstract"
    }

    override fun validate() {
        super.validate()
        // On a parcel-built object this check always passes, since the constructor assigns at
        // least an empty string.
        if (!::closedTitle.isInitialized) {
            throw RuntimeException("Required response field closedTitle of type AEGroupCollapsibleAbstract is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupCollapsibleAbstract> = object : Parcelable.Creator<AEGroupCollapsibleAbstract> {
            override fun createFromParcel(parcel: Parcel): AEGroupCollapsibleAbstract {
                return AEGroupCollapsibleAbstract(parcel)
            }

            override fun newArray(size: Int): Array<AEGroupCollapsibleAbstract?> {
                return arrayOfNulls(size)
            }
        }
    }
}
