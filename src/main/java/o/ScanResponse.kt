/*
 * Carries the fields of a scan-code screen response through an Android Parcel. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, after the superclass
 * part, so both must change together. Optional values are preceded by an int presence flag, and
 * typed parcelables by their class name. validate checks that the two lateinit fields were set.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class ScanResponse : ParcelableResponse {

    private val typeName = "AEScreenScanCode"
    /**
     * Defaults to 1 for objects built empty; the parcel constructor overwrites it with the stored
     * value.
     */
    var version = 1
    var recognizer: RecognizerInfo? = null
    var alphaCharacters: AlphaCharactersInfo? = null
    /**
     * Always set after unparceling, since a null string read is replaced; left unset by the no-arg
     * constructor, which validate reports.
     */
    lateinit var accountKey: String
    final override fun getTypeName(): String {
        return typeName
    }

    var queueItem: String? = null
    var extraFlags = 0
    var label: String? = null
    var hint: String? = null
    var reference: ReferenceInfo? = null
    var account: AccountInfo? = null
    /**
     * Written and read without a presence flag, so writeToParcel needs it set; a null read fails
     * the non-null cast in the parcel constructor.
     */
    lateinit var postScanAction: PostScanAction
    var secondaryReference: ReferenceInfo? = null
    var decodings: List<DecodingInfo>? = null

    constructor() {}

    /**
     * super(parcel) consumes the superclass fields first, matching super.writeToParcel at the
     * start of writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {

        // Recognizer
        var objExists = parcel.readInt()
        // A nonzero flag means a value follows; zero means null and nothing more is read for this
        // field.
        recognizer = if (objExists != 0) ParcelHelper.readTypedParcelable(parcel) as RecognizerInfo? else null

        // AlphaCharacters
        objExists = parcel.readInt()
        alphaCharacters = if (objExists != 0) ParcelHelper.readTypedParcelable(parcel) as AlphaCharactersInfo? else null

        // AccountKey
        accountKey = parcel.readString() ?: ""

        // QueueItem
        objExists = parcel.readInt()
        queueItem = if (objExists != 0) parcel.readString() else null

        // ExtraFlags
        extraFlags = parcel.readInt()

        // Label
        objExists = parcel.readInt()
        label = if (objExists != 0) parcel.readString() else null

        // Hint
        objExists = parcel.readInt()
        hint = if (objExists != 0) parcel.readString() else null

        // Reference
        objExists = parcel.readInt()
        reference = if (objExists != 0) ParcelHelper.readTypedParcelable(parcel) as ReferenceInfo? else null

        // Account
        objExists = parcel.readInt()
        account = if (objExists != 0) ParcelHelper.readTypedParcelable(parcel) as AccountInfo? else null

        // PostScanAction
        postScanAction = ParcelHelper.readTypedParcelable(parcel) as PostScanAction

        // SecondaryReference
        objExists = parcel.readInt()
        secondaryReference = if (objExists != 0) ParcelHelper.readTypedParcelable(parcel) as ReferenceInfo? else null

        // Version
        version = parcel.readInt()

        // Decodings
        val numDecodings = parcel.readInt()
        // A negative count, written as -1 for a null list, leaves decodings null; 0 yields an
        // empty list.
        if (numDecodings >= 0) {
            decodings = ArrayList()
            for (i in 0 until numDecodings) {
                (decodings as MutableList<DecodingInfo>).add(ParcelHelper.readTypedParcelable(parcel) as DecodingInfo)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay first so the superclass part precedes these fields, as the parcel constructor
        // expects.
        super.writeToParcel(dest, flags)

        // Recognizer
        ParcelHelper.writeNullableTypedParcelable(dest, recognizer as Parcelable?)

        // AlphaCharacters
        ParcelHelper.writeNullableTypedParcelable(dest, alphaCharacters as Parcelable?)

        // AccountKey
        dest.writeString(accountKey)

        // QueueItem
        if (queueItem != null) {
            dest.writeInt(1)
            dest.writeString(queueItem)
        } else {
            dest.writeInt(0)
        }

        // ExtraFlags
        dest.writeInt(extraFlags)

        // Label
        if (label != null) {
            dest.writeInt(1)
            dest.writeString(label)
        } else {
            dest.writeInt(0)
        }

        // Hint
        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }

        // Reference
        ParcelHelper.writeNullableTypedParcelable(dest, reference as Parcelable?)

        // Account
        ParcelHelper.writeNullableTypedParcelable(dest, account as Parcelable?)

        // PostScanAction
        val parcelPostScanAction = postScanAction as Parcelable
        // Class name first, then the parcelable with flags 0; the constructor reads this pair back
        // as one typed parcelable.
        dest.writeString(parcelPostScanAction.javaClass.name)
        dest.writeParcelable(parcelPostScanAction, 0)

        // SecondaryReference
        ParcelHelper.writeNullableTypedParcelable(dest, secondaryReference as Parcelable?)

        // Version
        dest.writeInt(version)

        // Decodings
        dest.writeInt(decodings?.size ?: -1)
        // Each element is written as class name plus parcelable, so a list of 2 adds one count int
        // and two such pairs.
        if (decodings != null) {
            for (decodingsValue in decodings!!) {
                val decodingsValueParcel = decodingsValue as Parcelable
                dest.writeString(decodingsValueParcel.javaClass.name)
                dest.writeParcelable(decodingsValueParcel, 0)
            }
        }
    }

    override fun toString(): String {
        return "AEScreenScanCode"
    }

    /**
     * Calls the superclass check first, then throws RuntimeException naming the first missing
     * required field.
     */
    final override fun validate() {
        super.validate()

        if (!::accountKey.isInitialized) {
            throw RuntimeException("Required response field accountKey of type AEScreenScanCode is missing")
        }

        if (!::postScanAction.isInitialized) {
            throw RuntimeException("Required response field postScanAction of type AEScreenScanCode is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScanResponse?> = object : Parcelable.Creator<ScanResponse?> {
            // Always builds the base ScanResponse, even when a subclass instance was written.
            override fun createFromParcel(parcel: Parcel): ScanResponse {
                return ScanResponse(parcel)
            }

            override fun newArray(size: Int): Array<ScanResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
