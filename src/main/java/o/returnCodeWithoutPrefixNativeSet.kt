/*
 * Holds a checkbox form element that can be sent through an Android Parcel: four optional nested
 * objects and an int index are written after the superclass data and read back in the same order.
 * The parcel constructor, which CREATOR uses, mirrors writeToParcel field for field. Any added
 * field must go at the same position in both. getType reports the fixed label "AEInputCheckbox",
 * the same text toString returns.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper as setHelperText
import model.SerbiaReferenceParserResult1

open class returnCodeWithoutPrefixNativeSet : setAllowNoPrefix, common.AECheckboxElement, common.AEElement {
    @JvmField
    var mediaItem: SerbiaReferenceParserResult1? = null
    @JvmField
    var searchResult: shouldAllowAlphaCharacters? = null
    @JvmField
    var description: shouldAllowAlphaCharacters? = null
    @JvmField
    var metadata: shouldAllowAlphaCharacters? = null
    /**
     * Default 0, stored as a bare int without the presence flag that precedes each of the four
     * object fields.
     */
    @JvmField
    var index = 0

    // What the checkbox presenter reads (see common.AECheckboxElement): the name its value is
    // collected under, the value ("true" when checked) and the key of its enabled state.
    override var aid: String = ""
    override var name: String = ""
    override var value: String? = null
    override var stateSource: String? = null
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null

    /**
     * Delegates to MediaBrowserCompatCustomActionResultReceiver, which returns label, so the type
     * string is "AEInputCheckbox".
     */
    override fun getType(): String = MediaBrowserCompatCustomActionResultReceiver()

    constructor() : super()
    /**
     * Superclass data is read first to match writeToParcel, which calls super.writeToParcel before
     * writing its own fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Each value is preceded by an int flag that is non-zero when the value is present
        mediaItem =
            if (parcel.readInt() == 0) null else setHelperText.readParcelable(parcel) as SerbiaReferenceParserResult1?
        searchResult =
            if (parcel.readInt() == 0) null else setHelperText.readParcelable(parcel) as shouldAllowAlphaCharacters?
        description =
            if (parcel.readInt() == 0) null else setHelperText.readParcelable(parcel) as shouldAllowAlphaCharacters?
        metadata =
            if (parcel.readInt() == 0) null else setHelperText.readParcelable(parcel) as shouldAllowAlphaCharacters?
        index = parcel.readInt()
    }

    final override fun MediaBrowserCompatCustomActionResultReceiver(): String {
        return label
    }

    /**
     * The order here must match the parcel constructor: mediaItem, searchResult, description,
     * metadata, then index. Changing one side alone would misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        setHelperText.writeParcelable(parcel, mediaItem as Parcelable?)
        setHelperText.writeParcelable(parcel, searchResult as Parcelable?)
        setHelperText.writeParcelable(parcel, description as Parcelable?)
        setHelperText.writeParcelable(parcel, metadata as Parcelable?)
        parcel.writeInt(index)
    }

    private val label = "AEInputCheckbox"

    /**
     * Only delegates to the superclass, and final stops subclasses from overriding it.
     */
    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
    }

    override fun toString(): String {
        return "AEInputCheckbox"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<returnCodeWithoutPrefixNativeSet> =
            object : Parcelable.Creator<returnCodeWithoutPrefixNativeSet> {
                // Rebuilds an instance through the parcel constructor, so reading stays in one
                // place.
                override fun createFromParcel(parcel: Parcel): returnCodeWithoutPrefixNativeSet {
                    return returnCodeWithoutPrefixNativeSet(parcel)
                }

                override fun newArray(size: Int): Array<returnCodeWithoutPrefixNativeSet?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
