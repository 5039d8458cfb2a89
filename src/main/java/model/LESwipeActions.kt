/*
 * Models a swipe-actions element as an LEModel carrying an optional layout and content, five style
 * slots, four text fields, a default action and a list of further actions, and moves them through
 * an Android Parcel after the superclass fields. Reading and writing follow one fixed sequence, so
 * adding, removing or reordering a field means changing the parcel constructor and writeToParcel
 * together. Before each optional single value the constructor reads an int as a presence flag,
 * with 0 meaning null.
 */
package model

import app.ActionModel


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class LESwipeActions : LEModel {

    private val typeName: String
        get() = "LESwipeActions"

    var layout: LayoutModel? = null

    var content: ContentModel? = null

    var primaryStyle: StyleModel? = null

    var secondaryStyle: StyleModel? = null

    var tertiaryStyle: StyleModel? = null

    var accentStyle: StyleModel? = null

    var borderStyle: StyleModel? = null

    var title: String? = null

    var subtitle: String? = null

    var description: String? = null

    var accessibilityLabel: String? = null

    var defaultAction: ActionModel? = null

    var actions: List<ActionModel>? = null

    constructor() : super() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads run layout, content, then the primary, secondary, tertiary, accent and border
        // styles, then title, subtitle, description, accessibility label, default action and the
        // action list, the same sequence writeToParcel uses.
        this.layout = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as LayoutModel?
        this.content = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as ContentModel?
        this.primaryStyle = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
        this.secondaryStyle = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
        this.tertiaryStyle = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
        this.accentStyle = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
        this.borderStyle = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
        this.title = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        // As with the title above, each string is read only after a non-zero flag, so a null
        // subtitle uses up one int and no string.
        this.subtitle = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        this.description = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        this.accessibilityLabel = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        this.defaultAction = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as ActionModel?
        val size = parcel.readInt()

        // A size of -1 stands for a null list
        if(size >= 0){
            this.actions = ArrayList<ActionModel>()
            // A size of 3 reads three entries, while 0 leaves an empty, non-null list, unlike the
            // -1 case.
            for(i in 0 until size){
                (this.actions as MutableList<ActionModel>).add(ParcelHelper.readParcelable(parcel) as ActionModel)
            }
        }
    }

    public final override fun responseType(): String {
        return this.typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        ParcelHelper.writeNullable(parcel, this.layout as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.content as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.primaryStyle as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.secondaryStyle as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.tertiaryStyle as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.accentStyle as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.borderStyle as Parcelable?)
        // Strings are flagged inline with 1 or 0 rather than through ParcelHelper.writeNullable,
        // which is used here only for the object fields.
        this.title.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }

        this.subtitle.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }

        this.description.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }

        this.accessibilityLabel.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }

        ParcelHelper.writeNullable(parcel, this.defaultAction as Parcelable?)
        // A null list writes -1 and nothing more, while an empty list writes 0, and the
        // constructor relies on this to tell the two apart.
        parcel.writeInt(this.actions?.size ?: -1)

        // Each action is written as its concrete class name followed by the object itself.
        for(action in (this.actions ?: emptyList())){
            val parcelable = action as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override public fun toString(): String {
        return "LESwipeActions"
    }

    /**
     * No field here is required, so validation only runs the superclass check, and final stops
     * subclasses from replacing it.
     */
    override final fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LESwipeActions> = object : Parcelable.Creator<LESwipeActions> {
            override public fun newArray(size: Int): Array<LESwipeActions?> {
                return arrayOfNulls<LESwipeActions>(size)
            }

            override public fun createFromParcel(parcel: Parcel): LESwipeActions {
                return LESwipeActions(parcel)
            }
        }
    }
}
