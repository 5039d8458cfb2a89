/*
 * Models a radio-list form element: its label, footer, detail, allowed selection range, enabled
 * state, separator and the key under which chosen values are stored. Only that first group of
 * fields travels through a Parcel. The element properties declared below it are neither written
 * nor read there, so a copy rebuilt from a parcel keeps their defaults. The element interface
 * reads several of these fields through derived getters, and validate rejects an instance without
 * valuesKey.
 */
package o

import app.ParcelHelper

import android.os.Build
import android.os.Parcel
import app.ParcelableBase
import android.os.Parcelable

open class RadioList : ParcelableBase, shared.RadioListElement, common.AEElement {
    private val kind = "AERadioList"
    var enabled = true
    /**
     * Defaults to "#" on a new instance; a null read from a parcel becomes an empty string
     * instead.
     */
    override var separator = "#"
    var label: String? = null
    var minCount: Int? = null
    var maxCount: Int? = null
    lateinit var valuesKey: String
    var detail: ParcelableExtra? = null
    var footer: String? = null

    final override fun typeName(): String {
        return kind
    }

    // What the radio list presenter and the screen read (see shared.RadioListElement): the chosen
    // ids go under valuesKey, enabled lets the user change them, minCount / maxCount bound them.
    override var aid: String = ""
    override var name: String = ""
    override var stateSource: String? = null
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null
    /**
     * Reading fieldName before valuesKey is assigned throws, because the backing property is
     * lateinit.
     */
    override val fieldName: String get() = valuesKey
    override var selectedValue: String? = null
    override val adapterFlag: Boolean get() = enabled
    override val adapterValue: Int? get() = minCount
    override val adapterSecondValue: Int? get() = maxCount
    override var resultParamName: String? = null
    override var fallbackAction: app.Action? = null
    /**
     * The annotation is on the setter, so JSON deserialization builds the template with
     * AEElementDeserializer.
     */
    @set:com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = adaptive.AEElementDeserializer::class)
    override var itemTemplate: common.AECell? = null
    override var itemStyle: String? = null
    override var content: shared.ListContent? = null
    override var pageSize: Int = 0
    override var pageCount: Int? = null
    override var filterState: common.FilterState? = null
    override var cacheSeconds: Long? = null
    override var charFilter: String? = null
    override var queueKeys: List<String>? = null
    override var flushCache: Boolean = false
    override var filterKey: String? = null
    override var searchConfig: common.SearchConfig? = null

    /**
     * Returns the same "AERadioList" text as typeName.
     */
    override fun getType(): String = typeName()

    @Suppress("MemberVisibilityCanPrivate")
    constructor() : super()

    @Suppress("MemberVisibilityCanPrivate")
    constructor(parcel: Parcel) : super(parcel) {
        label = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // The read order here (label, minCount, maxCount, enabled, separator, valuesKey, detail,
        // footer) must match writeToParcel field for field. For example, a minCount of 2 is
        // expected as a nonzero flag followed by 2, and a null minCount as a single 0.
        minCount = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        maxCount = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        enabled = ParcelHelper.readBoolean(parcel)
        separator = parcel.readString() ?: ""
        // A null string becomes an empty one, so after a parcel read valuesKey is always
        // initialized and validate's check passes.
        valuesKey = parcel.readString() ?: ""
        detail = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ParcelableExtra?
        } else {
            null
        }
        footer = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, minCount)
        ParcelHelper.writeNullableInt(parcel, maxCount)
        // Parcel.writeBoolean only exists from API 29 on
        val enabledFlag = if (enabled) 1 else 0
        // Both branches store the flag as a 1 or 0 int, so the parcel layout is the same on either
        // API level.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabledFlag != 0)
        } else {
            parcel.writeInt(enabledFlag)
        }
        parcel.writeString(separator)
        parcel.writeString(valuesKey)
        ParcelHelper.writeParcelable(parcel, detail as Parcelable?)
        if (footer != null) {
            parcel.writeInt(1)
            parcel.writeString(footer)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "AERadioList"
    }

    final override fun validate() {
        super.validate()
        // Instances built by the parcel constructor always pass this check; any other instance
        // must set valuesKey first.
        if (!::valuesKey.isInitialized)
            throw RuntimeException("Required response field valuesKey of type AERadioList is missing")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RadioList> = object : Parcelable.Creator<RadioList> {
            override fun createFromParcel(parcel: Parcel): RadioList {
                return RadioList(parcel)
            }

            override fun newArray(size: Int): Array<RadioList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
