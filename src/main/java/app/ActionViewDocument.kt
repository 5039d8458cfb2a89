package app

import android.os.Parcel
import android.os.Parcelable

/**
 * The action that opens a document in the document screen (an AE ActionViewDocument, or an
 * ActionDownload for a file to keep): the document and the screen's title, the text to confirm
 * before the document is shared (description), the post action of the bottom button, the one run
 * once the end of the document is reached (autoPostAction), those that follow a share (items), and
 * the logic value that enables the bottom button (parserResult).
 */
class ActionViewDocument() : Parcelable {
    var title: String? = null
    var description: String? = null
    var document: DocumentInfo? = null
    var parserResult: LogicExpression? = null
    var postAction: PostAction? = null
    var autoPostAction: PostAction? = null
    var items: List<PostAction>? = null

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
        document = parcel.readSerializable() as DocumentInfo?
        parserResult = parcel.readParcelable(LogicExpression::class.java.classLoader)
        postAction = parcel.readSerializable() as PostAction?
        autoPostAction = parcel.readSerializable() as PostAction?
        items = parcel.readSerializable() as ArrayList<PostAction>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(document)
        parcel.writeParcelable(parserResult, flags)
        parcel.writeSerializable(postAction)
        parcel.writeSerializable(autoPostAction)
        parcel.writeSerializable(items?.let { ArrayList(it) })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionViewDocument> {
        override fun createFromParcel(parcel: Parcel): ActionViewDocument = ActionViewDocument(parcel)

        override fun newArray(size: Int): Array<ActionViewDocument?> = arrayOfNulls(size)
    }
}
