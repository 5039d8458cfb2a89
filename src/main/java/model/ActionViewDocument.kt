/*
 * Carries a document view action and serializes it to and from an Android Parcel. It has a
 * required file and title, plus an optional subtitle, content items, icons and details. The
 * constructor and writeToParcel share one field order, which follows the parcel layout rather than
 * the declaration order, and both begin with the base class data. validate rejects instances whose
 * file or documentTitle was never assigned.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionViewDocument : ResponseModel {

    private val responseType: String
        get() = "ActionViewDocument"

    lateinit var file: FileInfo

    var subtitle: String? = null

    var contentItems: List<ContentItem>? = null

    lateinit var documentTitle: String

    var primaryIcon: ResponseModel? = null

    var details: DocumentDetails? = null

    var secondaryIcon: ResponseModel? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // file and documentTitle are required and carry no presence flag, so they are read first
        // and without any check.
        file = ParcelHelper.readParcelable(parcel) as FileInfo
        documentTitle = parcel.readString() ?: ""
        // A negative count stands for a null list
        val count = parcel.readInt()
        if(count >= 0) {
            contentItems = ArrayList()
            var i = 0
            while(i < count) {
                (contentItems as MutableList<ContentItem>).add(ParcelHelper.readParcelable(parcel) as ContentItem)
                i++
            }
        }
        // subtitle has its own int flag followed by a string, matching the explicit writeInt(1) or
        // writeInt(0) in writeToParcel rather than the helper used for objects.
        subtitle = if(parcel.readInt() != 0) parcel.readString() else null
        primaryIcon = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ResponseModel else null
        details = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as DocumentDetails else null
        secondaryIcon = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ResponseModel else null
    }

    final override fun typeName(): String {
        return responseType
    }

    /**
     * Any write moved here must be moved the same way in the Parcel constructor. file and
     * documentTitle must be set, or accessing them throws.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        // Each nested parcelable is preceded by its class name
        val obj = file as Parcelable
        parcel.writeString(obj.javaClass.name)
        parcel.writeParcelable(obj, 0)
        parcel.writeString(documentTitle)
        // -1 marks a null list
        val sz = contentItems?.size ?: -1
        parcel.writeInt(sz)
        if(contentItems != null) {
            for (item in contentItems!!) {
                val obj2 = item as Parcelable
                parcel.writeString(obj2.javaClass.name)
                parcel.writeParcelable(obj2, 0)
            }

        }
        // Copying to a local lets the null check smart-cast the mutable property.
        val subtitleValue = subtitle
        if(subtitleValue != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitleValue)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(parcel, primaryIcon as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, details as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, secondaryIcon as Parcelable?)
    }

    override fun toString(): String {
        return "ActionViewDocument"
    }

    final override fun validate() {
        super.validate()
        if(!this::file.isInitialized) {
            throw RuntimeException("Required response field file of type ActionViewDocument is missing")
        } else if(!this::documentTitle.isInitialized) {
            throw RuntimeException("Required response field documentTitle of type ActionViewDocument is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionViewDocument> = object : Parcelable.Creator<ActionViewDocument> {
            override fun newArray(i: Int): Array<ActionViewDocument?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionViewDocument {
                return ActionViewDocument(parcel)
            }
        }
    }

}
