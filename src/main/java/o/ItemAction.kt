/*
 * List item element with a required title and click action and an optional subtitle. It exposes
 * clickAction as the element's action. writeToParcel writes superclass data, the optional
 * subtitle, then the title and clickAction, each as a class name plus parcelable. The Parcel
 * constructor reads them back in that same order.
 */
package o

import app.ParcelHelper
import app.Action as ResponseAction

import android.os.Parcel
import android.os.Parcelable

open class ItemAction : ResponseItem, common.AEItemActionElement, common.AEElement {
    final override val actionType = "AEItemAction"

    lateinit var clickAction: ResponseAction

    override var aid: String = ""
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null
    /**
     * Reading action before clickAction is assigned throws, because clickAction is lateinit.
     */
    override val action: ResponseAction get() = clickAction
    override fun getType(): String = actionType

    var subtitle: ItemSubtitle? = null

    lateinit var title: ItemTitle

    /**
     * Marked final so subclasses cannot skip these checks. The superclass checks run first, then
     * title, then clickAction, so a missing title is reported even if clickAction is also missing.
     */
    final override fun validate() {
        super.validate()
        if (!::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEItemAction is missing")
        }
        if (!::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type AEItemAction is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both title and clickAction must be set before writing, since reading an unassigned
        // lateinit property throws.
        super.writeToParcel(dest, flags)
        ParcelHelper.writeOptionalParcelable(dest, subtitle)
        dest.writeString(title.javaClass.name)
        dest.writeParcelable(title, 0)
        dest.writeString(clickAction.javaClass.name)
        dest.writeParcelable(clickAction, 0)
    }

    override fun toString(): String = "AEItemAction"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemAction> {
            override fun createFromParcel(source: Parcel): ItemAction? {
                return ItemAction(source)
            }

            override fun newArray(size: Int): Array<ItemAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The subtitle is optional and is preceded by an int flag, where zero means null. The
        // title and clickAction that follow carry no flag, because they are always present.
        this.subtitle = if (parcel.readInt() != 0) ParcelHelper.readNamedParcelable(parcel) as ItemSubtitle else null
        this.title = ParcelHelper.readNamedParcelable(parcel) as ItemTitle
        this.clickAction = ParcelHelper.readNamedParcelable(parcel) as ResponseAction
    }
}
