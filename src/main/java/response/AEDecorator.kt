/*
 * Wraps a required child Response together with optional search, description and item elements, a
 * score and a number, and serializes them to and from an Android Parcel. The Parcel constructor
 * expects each optional field to be preceded by an int flag, where nonzero means a value follows.
 * Because of this, the write order and the read order must match field for field. Only child is
 * checked by validate.
 */
package response


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEDecorator : Response {

    /**
     * The type of the response.
     */
    private val type = "AEDecorator"

    lateinit var child: Response

    var searchChild: SearchElement? = null

    var descriptionChild: ContentElement? = null

    var itemChild: ContentElement? = null

    var score: Float? = null

    var number: Int? = null

    constructor(): super() {}

    constructor(source: Parcel) : super(source) {
        // The child is read without a presence flag because writeToParcel always writes it, as a
        // class name followed by the parcelable.
        child = ParcelHelper.readParcelable(source) as Response
        searchChild = if (source.readInt() != 0) ParcelHelper.readParcelable(source) as SearchElement else null
        descriptionChild = if (source.readInt() != 0) ParcelHelper.readParcelable(source) as ContentElement else null
        itemChild = if (source.readInt() != 0) ParcelHelper.readParcelable(source) as ContentElement else null
        // For example, a score of 2.5 is read as flag 1 followed by 2.5, while a null score is
        // read as flag 0 alone and yields null.
        score = if (source.readInt() != 0) source.readFloat() else null
        number = if (source.readInt() != 0) source.readInt() else null
    }

    override fun responseType(): String = type

    override fun validate() {
        super.validate()

        // child is the only required field; the optional fields may stay null and still pass.
        if (!::child.isInitialized) {
            throw RuntimeException("Required response field child of type AEDecorator is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val parcelable = child as Parcelable
        dest.writeString(parcelable.javaClass.name)
        dest.writeParcelable(parcelable, 0)
        ParcelHelper.writeOptionalParcelable(dest, searchChild as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, descriptionChild as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, itemChild as Parcelable?)
        // The score is written inline with a 1 or 0 flag, which matches the reader in the Parcel
        // constructor.
        if (score != null) {
            dest.writeInt(1)
            dest.writeFloat(score!!)
        } else {
            dest.writeInt(0)
        }
        ParcelHelper.writeOptionalInt(dest, number)
    }

    override fun toString() = "AEDecorator"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecorator> = object : Parcelable.Creator<AEDecorator> {
            override fun createFromParcel(parcel: Parcel): AEDecorator {
                return AEDecorator(parcel)
            }

            override fun newArray(size: Int): Array<AEDecorator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
