/*
 * Parcelable response action that carries a required tag, an optional list of elements, optional
 * labels, an optional extra and an enabled flag. writeToParcel and the Parcel constructor must
 * keep the same field order: superclass data, tag, element count with elements, label count with
 * labels, extra, then enabled. CREATOR rebuilds instances through the Parcel constructor.
 * validateAction fails only when tag was never assigned.
 */
package o

import app.ParcelHelper
import app.ResponseAction

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

open class ActionRequest : ResponseAction {
    var enabled = true

    var elements: List<RequestElement>? = null

    override fun actionType(): String? = "ActionRequest"

    var extra: RequestExtra? = null

    var labels: List<String>? = null

    lateinit var tag: String

    override fun validateAction() {
        super.validateAction()
        if (!::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionRequest is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(tag)
        // A count of -1 marks a null list, so the reader can tell null from empty; an empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(elements?.size ?: -1)
        elements?.also {
            for (field in it) {
                // Each element is written as its class name followed by the parcelable, which is
                // the pair the constructor reads back with ParcelHelper.readNamedParcelable.
                dest.writeString(field.javaClass.name)
                dest.writeParcelable(field, 0)
            }
        }
        dest.writeInt(labels?.size ?: -1)
        labels?.also {
            for (label in it) {
                dest.writeString(label)
            }
        }
        ParcelHelper.writeOptionalParcelable(dest, extra)
        // Parcel.writeBoolean exists only from API 29; older releases write the flag as int 1 or
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) dest.writeBoolean(enabled) else dest.writeInt(if (enabled) 1 else 0)
    }

    override fun toString(): String = "ActionRequest"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionRequest> {
            override fun createFromParcel(source: Parcel): ActionRequest? {
                return ActionRequest(source)
            }

            override fun newArray(size: Int): Array<ActionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A missing tag string becomes an empty string, so a rebuilt request always has tag
        // initialized and passes the check in validateAction.
        this.tag = parcel.readString() ?: ""

        val elementsListSize: Int = parcel.readInt()
        if (elementsListSize >= 0) {
            this.elements = ArrayList<RequestElement>()
            // For a count of 0 the range 0..-1 is empty, which leaves an empty list; a count of 3
            // reads three elements.
            for (i in 0..elementsListSize - 1) {
                (this.elements as MutableList<RequestElement>).add(ParcelHelper.readNamedParcelable(parcel) as RequestElement)
            }
        }

        val labelsListSize: Int = parcel.readInt()
        if (labelsListSize >= 0) {
            this.labels = ArrayList<String>()
            for (i in 0..labelsListSize - 1) {
                (this.labels as MutableList<String>).add(parcel.readString() ?: "")
            }
        }

        // A nonzero int flag comes before a present extra; zero leaves extra null.
        this.extra = if (parcel.readInt() != 0) ParcelHelper.readNamedParcelable(parcel) as RequestExtra else null

        this.enabled = ParcelHelper.readBoolean(parcel)
    }
}
