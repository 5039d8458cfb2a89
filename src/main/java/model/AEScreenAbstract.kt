/*
 * Carries a required response tag, an optional text and two optional nested models through an
 * Android Parcel. The Parcel constructor and writeToParcel must keep the same field order: tag,
 * first nested model, text, second nested model. CREATOR rebuilds instances through the Parcel
 * constructor, and write() checks that the tag is set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEScreenAbstract : ParcelableModel {

    /**
     * Required; reading it before assignment throws, which write() checks explicitly.
     */
    lateinit var responseTag: String

    var firstNested: HungaryAccountParserResult1? = null

    var optionalText: String? = null

    var secondNested: MontenegroAccountParser1? = null

    override fun describeContents(): Int = 0

    constructor()

    constructor(`in`: Parcel) : this() {
        // A null string from the parcel becomes an empty tag, so the field is always initialized
        // after unparcelling.
        responseTag = `in`.readString() ?: ""
        firstNested = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as HungaryAccountParserResult1? else null
        optionalText = if (`in`.readInt() != 0) `in`.readString() else null
        secondNested = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as MontenegroAccountParser1? else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseTag)
        ParcelHelper.writeParcelable(dest, firstNested)
        // Presence flag, followed by the value when set
        optionalText?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        ParcelHelper.writeParcelable(dest, secondNested)
    }

    fun write() {
        // Only the tag is checked; both nested models and the text may stay null.
        if (!this::responseTag.isInitialized) throw RuntimeException("Required response field tag of type AEScreenAbstract is missing")
    }

    override fun toString(): String = typeName

    private val typeName = "AEScreenAbstract"

    fun describeType(): String = typeName

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenAbstract> = object : Parcelable.Creator<AEScreenAbstract> {

            override fun newArray(size: Int): Array<AEScreenAbstract?> = arrayOfNulls(size)

            override fun createFromParcel(`in`: Parcel): AEScreenAbstract = AEScreenAbstract(`in`)

        }
    }
}
