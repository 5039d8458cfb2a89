/*
 * Extends a base response with a list of pages, an optional header and two display switches, and
 * carries them across a Parcel after the base fields. Reading and writing follow one order: page
 * count and pages, then header, showTitle and showDetails. validate rejects a response whose pages
 * were never set, and the type tag also serves as the toString text.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import common.HelperPage
import model.Header

open class PageResponse : BaseResponse {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageResponse> = object : Parcelable.Creator<PageResponse> {
            override fun createFromParcel(source: Parcel) : PageResponse = PageResponse(source)
            override fun newArray(size: Int): Array<PageResponse?> = arrayOfNulls(size)
        }
    }

    lateinit var pages: List<HelperPage>

    var header: Header? = null

    var showTitle: Boolean = true

    var showDetails: Boolean = true

    private val tagName = "AEHelper"

    final override fun responseType() : String {
        return tagName
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {

        val pagesSize = source.readInt()

        // A negative count leaves pages unassigned, which validate then reports as missing.
        if (pagesSize >= 0){
            val loadedPages = ArrayList<HelperPage>()
            pages = loadedPages

            for (i in 0 until pagesSize) {
                loadedPages.add(ParcelHelper.readParcelable(source))
            }
        }

        val hasHeader = source.readInt() != 0
        if (hasHeader) {

            // The header is read only when the preceding flag is nonzero, so an absent header
            // stays null.
            header = ParcelHelper.readParcelable<Parcelable>(source) as Header?
        }

        showTitle = ParcelHelper.readBoolean(source)

        showDetails = ParcelHelper.readBoolean(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        super.writeToParcel(dest, flags)

        // pages must be assigned before writing, because reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        val pageList = pages as List<HelperPage>
        dest.writeInt(pageList.size)

        for (value in pageList) {
            val pageParcelable = value as Parcelable
            dest.writeString(pageParcelable::class.java.name)
            dest.writeParcelable(pageParcelable, 0)
        }

        ParcelHelper.writeNullableParcelable(dest, header as Parcelable?)

        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(showTitle)
        } else {
            dest.writeInt(if (showTitle) 1 else 0)
        }

        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(showDetails)
        } else {
            dest.writeInt(if (showDetails) 1 else 0)
        }
    }

    override fun toString() : String {
        return tagName
    }

    final override fun validate() {
        super.validate()
        // isInitialized tells an unassigned lateinit list apart from an empty one, so a response
        // with zero pages passes.
        if (!::pages.isInitialized) throw RuntimeException("Required response field pages of type AEHelper is missing")
    }

}
