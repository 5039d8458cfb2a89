/*
 * Holds an amount input element with its currency key, currency list and label, and moves it
 * across Android Parcels. validate() runs the superclass checks and then requires the three
 * lateinit currency fields, and writeToParcel reads those fields directly, so they must be set
 * before it runs. The fields are written in a fixed order after the superclass data, and the
 * Parcel constructor reads them back in the same order, so the two must always change together.
 * Nullable strings carry a 1/0 presence flag, lists carry a count where -1 means null, and each
 * list element is preceded by its class name.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import adaptive.AEInputAmount
import common.AEElement
import o.CharacterFilter

/**
 * AE input amount.
 */
open class AmountInputResponse : BaseResponse, AEInputAmount, AEElement {

    override var aid: String = ""
    override var name: String = ""
    override var value: String? = null
    override var stateSource: String? = null
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null
    override var helperText: String? = null
    override var focusable: Boolean = true
    override var characterFilter: CharacterFilter? = null

    /** The field's suffix: the label of the currency the amount is in. */
    override val currency: String? get() = if (this::currencyLabel.isInitialized) currencyLabel else null

    /**
     * Reports the element kind through typeName, so every instance answers "AEInputAmount" unless
     * a subclass overrides this.
     */
    override fun getType(): String = typeName

    val typeName = "AEInputAmount"

    /**
     * Required: reading it before assignment throws, and validate() rejects a response that lacks
     * it.
     */
    lateinit var currencyKey: String

    /**
     * Required like currencyKey; after unparcelling it is set only when the stored count is
     * non-negative.
     */
    lateinit var currencies: List<CurrencyItem>

    lateinit var currencyLabel: String

    var token: String? = null
    var queueItem: String? = null
    var mediaItem: String? = null

    var alphaCharacters: ElementAction? = null
    var quietZone: AmountInputConfig? = null
    var decodings: List<AmountPreset>? = null
    var decoding: AmountPreset? = null
    var note: String? = null
    /**
     * Defaults to false when the source gives no value.
     */
    var enabled: Boolean = false
    var compactParser: AmountInputStyle? = null
    var parserResult: AmountInputExtra? = null

    constructor() : super()

    override fun toString() = "AEInputAmount"

    /**
     * The checks run in the order currencyKey, currencies, currencyLabel, so the exception names
     * only the first missing field.
     */
    override fun validate() {
        super.validate()
        if (!this::currencyKey.isInitialized)
            throw RuntimeException("Required response field currencyKey of type AEInputAmount is missing")
        if (!this::currencies.isInitialized)
            throw RuntimeException("Required response field currencies of type AEInputAmount is missing")
        if (!this::currencyLabel.isInitialized)
            throw RuntimeException("Required response field currencyLabel of type AEInputAmount is missing")
    }

    //PARCELABLE =========================================================================

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass data goes first because the Parcel constructor calls super(parcel) before
        // reading any field of its own.
        super.writeToParcel(parcel, flags)
        parcel.writeString(currencyKey)
        // Writes the element count and then each item as a class name plus parcelable; for two
        // currencies that is 2, then name and item twice, which readNamedParcelable consumes
        // pairwise.
        parcel.writeInt(currencies.size)
        currencies.forEach { element ->
            parcel.writeString(element.javaClass.name)
            parcel.writeParcelable(element as Parcelable, 0)
        }
        parcel.writeString(currencyLabel)
        token?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        queueItem?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        mediaItem?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeNullableParcelable(alphaCharacters as Parcelable?)
        parcel.writeNullableParcelable(quietZone as Parcelable?)
        // Writes -1 for a null list so that it stays distinct from an empty list, which writes 0;
        // the reader leaves decodings null on a negative count.
        parcel.writeInt(decodings?.size ?: -1)
        decodings?.forEach { element ->
            parcel.writeString(element.javaClass.name)
            parcel.writeParcelable(element as Parcelable, 0)
        }
        parcel.writeNullableParcelable(decoding as Parcelable?)
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(enabled)
        else
            parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeNullableParcelable(compactParser as Parcelable?)
        parcel.writeNullableParcelable(parserResult as Parcelable?)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string turns into an empty one, so currencyKey is always initialized after
        // reading.
        currencyKey = parcel.readString() ?: ""
        val currenciesSize = parcel.readInt()
        // With a negative count the list is never assigned, currencies stays uninitialized, and
        // validate() would then throw.
        if (currenciesSize >= 0) {
            currencies = mutableListOf<CurrencyItem>().also { list ->
                repeat (currenciesSize) {
                    // The cast throws ClassCastException if the stored class name yields something
                    // other than a CurrencyItem.
                    list += parcel.readNamedParcelable() as CurrencyItem
                }
            }
        }
        currencyLabel = parcel.readString() ?: ""
        token = if (parcel.readInt() != 0) parcel.readString() else null
        queueItem = if (parcel.readInt() != 0) parcel.readString() else null
        mediaItem = if (parcel.readInt() != 0) parcel.readString() else null
        // Reads the presence flag and then the class name plus parcelable, the layout that the
        // writeNullableParcelable calls in writeToParcel must produce.
        alphaCharacters = if (parcel.readInt() != 0) parcel.readNamedParcelable() as ElementAction else null
        quietZone = if (parcel.readInt() != 0) parcel.readNamedParcelable() as AmountInputConfig else null
        val decodingsSize = parcel.readInt()
        if (decodingsSize >= 0) {
            decodings = mutableListOf<AmountPreset>().also { list ->
                repeat (decodingsSize) {
                    list += parcel.readNamedParcelable() as AmountPreset
                }
            }
        }
        decoding = if (parcel.readInt() != 0) parcel.readNamedParcelable() as AmountPreset else null
        note = if (parcel.readInt() != 0) parcel.readString() else null
        enabled = parcel.readBooleanCompat()
        compactParser = if (parcel.readInt() != 0) parcel.readNamedParcelable() as AmountInputStyle else null
        parserResult = if (parcel.readInt() != 0) parcel.readNamedParcelable() as AmountInputExtra else null
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountInputResponse> {

            override fun newArray(size: Int) = arrayOfNulls<AmountInputResponse>(size)

            override fun createFromParcel(parcel: Parcel) = AmountInputResponse(parcel)
        }
    }
}
