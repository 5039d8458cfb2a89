/*
 * Holds a parcelable response with recognizer and reference results, display strings, a result
 * code, a retry count and two actions, and moves it through an Android Parcel. writeToParcel
 * writes the superclass data and then each field in a fixed order. The Parcel constructor reads
 * them back in that same order, so the two must be changed together. proceedAction and
 * imageCacheKey are lateinit with no default, and validate rejects an instance where either is
 * unset.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ResponseAction
import app.readTypedParcelable
import app.writeNullableInt
import app.writeNullableParcelable
import model.SerbiaReferenceParserResult1

/**
 * The class is open, so subclasses may extend it, but getTypeName and validate are final and
 * cannot be overridden.
 */
open class ImageReturnProcessorTemplateResult : ParcelableResponse {

    private val scanId: String = "AEScreenScanID"
    var accessLevel = 70
    var screenWidth = 2590
    var screenHeight = 2590
    var usdlRecognizer: UsdlRecognizer1? = null

    var label : String? = null
    var description : String? = null

    var resultCode : Int? = null

    var serbiaReference: SerbiaReferenceParserResult1? = null

    var retryCount = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * writeToParcel fails on an instance whose proceedAction was never set.
     */
    lateinit var proceedAction: ResponseAction

    lateinit var imageCacheKey: String

    var caption : String? = null
    var footer : String? = null
    var hint : String? = null

    var trailingAction: ResponseAction? = null

    /**
     * This returns the same constant as toString, so every instance reports one fixed type name.
     */
    final override fun getTypeName(): String = scanId

    constructor() : super()

    override fun toString(): String = scanId

    // Fails when a required field was never set.
    final override fun validate() {
        super.validate()

        // Checked after super.validate(), so superclass checks run first.
        if(!this::proceedAction.isInitialized)
            throw RuntimeException("Required response field proceedAction of type $scanId is missing")

        if(!this::imageCacheKey.isInitialized)
            throw RuntimeException("Required response field imageCacheKey of type $scanId is missing")
    }

    // Nullable values are written with a leading 1/0 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableParcelable(usdlRecognizer as Parcelable?)
        dest.writeInt(accessLevel)
        dest.writeInt(screenWidth)
        dest.writeInt(screenHeight)

        if(label != null){ dest.writeInt(1); dest.writeString(label) } else { dest.writeInt(0) }
        if(description != null) { dest.writeInt(1); dest.writeString(description) } else { dest.writeInt(0) }

        dest.writeNullableInt(resultCode)

        dest.writeNullableParcelable(serbiaReference as Parcelable?)

        dest.writeInt(retryCount)

        // The action's runtime class name is written just before the action itself. Because the
        // field is required, no presence flag is written for it.
        dest.writeString(proceedAction::class.java.name)
        dest.writeParcelable(proceedAction as Parcelable, 0)

        dest.writeString(imageCacheKey)

        if(caption != null) { dest.writeInt(1); dest.writeString(caption) } else { dest.writeInt(0) }
        if(footer != null) { dest.writeInt(1); dest.writeString(footer) } else { dest.writeInt(0) }
        if(hint != null) { dest.writeInt(1); dest.writeString(hint) } else { dest.writeInt(0) }
        dest.writeNullableParcelable(trailingAction as Parcelable?)
    }

    constructor(parcel: Parcel): super(parcel) {
        // Each read must keep the same position as its write in writeToParcel. A flag int of 0
        // means the field is null and no value follows, so a misordered read shifts every later
        // field.
        usdlRecognizer = if(parcel.readInt() != 0) parcel.readTypedParcelable() as UsdlRecognizer1? else null

        accessLevel = parcel.readInt()
        screenWidth = parcel.readInt()
        screenHeight = parcel.readInt()

        label = if(parcel.readInt() != 0) parcel.readString() else null
        description = if(parcel.readInt() != 0) parcel.readString() else null

        resultCode = if(parcel.readInt() != 0) parcel.readInt() else null

        serbiaReference = if(parcel.readInt() != 0) parcel.readTypedParcelable() as SerbiaReferenceParserResult1? else null

        retryCount = parcel.readInt()

        proceedAction = parcel.readTypedParcelable() as ResponseAction

        // A null string is stored as empty, so imageCacheKey is always initialized after reading
        // and validate will not report it missing.
        imageCacheKey = parcel.readString() ?: ""

        caption = if(parcel.readInt() != 0) parcel.readString() else null
        footer = if(parcel.readInt() != 0) parcel.readString() else null
        hint = if(parcel.readInt() != 0) parcel.readString() else null
        trailingAction = if(parcel.readInt() != 0) parcel.readTypedParcelable() as ResponseAction? else null
    }

    companion object {
        /**
         * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns an
         * all-null array of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessorTemplateResult> = object: Parcelable.Creator<ImageReturnProcessorTemplateResult> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessorTemplateResult = ImageReturnProcessorTemplateResult(parcel)
            override fun newArray(size: Int): Array<ImageReturnProcessorTemplateResult?> = arrayOfNulls(size)
        }
    }
}
