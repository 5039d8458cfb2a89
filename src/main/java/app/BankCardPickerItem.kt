/*
 * Describes a card entry for a picker, with image and text parts, flags, a position and a count,
 * on top of Recognizer, and copies it through an Android Parcel. The Parcel constructor and
 * writeToParcel handle the same twenty-four fields in one fixed order, which differs from their
 * declaration order. Any field added or moved must change in both at the same place. Nullable
 * objects and strings are read behind an int marker where zero means null, and booleans are
 * written through an API level check.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class BankCardPickerItem : Recognizer {
    /**
     * Fixed name returned by itemTypeName; it is not written to the Parcel.
     */
    private val typeName: String = "BankCardPickerItem"
    /**
     * The visual orientation of the card
     */
    @JvmField
    public var cardOrientation: String = "cardOrientation/horizontal"

    @JvmField
    public var isActive: Boolean = true

    @JvmField
    public var isEnabled: Boolean = true

    @JvmField
    public var frontSide: MontenegroAccountParser1? = null

    @JvmField
    public var backSide: MontenegroAccountParser1? = null

    @JvmField
    public var hologram: MontenegroAccountParser1? = null

    @JvmField
    public var isEmbossed: Boolean = false

    @JvmField
    public var logo: CardLogo? = null

    @JvmField
    public var issuerLogo: SerbiaReferenceParserResult1? = null

    @JvmField
    public var expiryDate: SerbiaReferenceParserResult1? = null

    @JvmField
    public var cvv: SerbiaReferenceParserResult1? = null

    @JvmField
    public var pan: SerbiaReferenceParserResult1? = null

    @JvmField
    public var chipImage: SerbiaReferenceParserResult1? = null

    @JvmField
    public var signature: SerbiaReferenceParserResult1? = null

    @JvmField
    public var metadata: AustriaReferenceParserResult? = null

    /**
     * Null and empty are kept apart in the Parcel, because null is sent as a count of -1.
     */
    @JvmField
    public var extras: List<CardExtra>? = null

    @JvmField
    public var barcode: MontenegroAccountParser1? = null

    @JvmField
    public var label: String? = null

    @JvmField
    public var subtitle: String? = null

    @JvmField
    public var position: Int = 0

    @JvmField
    public var selected: Boolean = false

    @JvmField
    public var thumbnail: SerbiaReferenceParserResult1? = null

    @JvmField
    public var note: String? = null

    @JvmField
    public var count: Int = 0

    public constructor() : super()

    final override fun itemTypeName(): String {
        return typeName
    }

    override fun toString(): String {
        return "BankCardPickerItem"
    }

    /**
     * Adds no checks of its own and runs only the Recognizer validation.
     */
    final override fun validate() {
        super.validate()
    }

    /**
     * Reads the fields after the base class data, in exactly the order writeToParcel writes them;
     * reading one out of order shifts every later read. Each nullable object is preceded by an
     * int. Zero gives null without reading further, and any other value leads to
     * readTypedParcelable and a cast to the field's type.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        val local1: MontenegroAccountParser1? 
        if (parcel.readInt() != 0) {
            local1 = parcel.readTypedParcelable() as MontenegroAccountParser1?
        } else {
            local1 = null
        }
        this.frontSide = local1
        val local2: MontenegroAccountParser1? 
        if (parcel.readInt() != 0) {
            local2 = parcel.readTypedParcelable() as MontenegroAccountParser1?
        } else {
            local2 = null
        }
        this.backSide = local2
        val local3: MontenegroAccountParser1? 
        if (parcel.readInt() != 0) {
            local3 = parcel.readTypedParcelable() as MontenegroAccountParser1?
        } else {
            local3 = null
        }
        this.hologram = local3
        // Booleans have no null marker; readCompatBoolean takes the value written by the API level
        // check in writeToParcel.
        this.isEmbossed = parcel.readCompatBoolean()
        val local4: CardLogo? 
        if (parcel.readInt() != 0) {
            local4 = parcel.readTypedParcelable() as CardLogo?
        } else {
            local4 = null
        }
        this.logo = local4
        val local5: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local5 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local5 = null
        }
        this.issuerLogo = local5
        val local6: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local6 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local6 = null
        }
        this.expiryDate = local6
        val local7: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local7 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local7 = null
        }
        this.cvv = local7
        val local8: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local8 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local8 = null
        }
        this.pan = local8
        val local9: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local9 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local9 = null
        }
        this.chipImage = local9
        val local10: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local10 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local10 = null
        }
        this.signature = local10
        val local11: AustriaReferenceParserResult? 
        if (parcel.readInt() != 0) {
            local11 = parcel.readTypedParcelable() as AustriaReferenceParserResult?
        } else {
            local11 = null
        }
        this.metadata = local11
        val local12: String
        // A null string here becomes empty text rather than the field's default of
        // cardOrientation/horizontal.
        local12 = parcel.readString() ?: ""
        this.cardOrientation = local12
        // The count comes first. A negative value, such as the -1 from writeToParcel, leaves
        // extras null, zero gives an empty list, and 3 reads three items in turn.
        var local13: Int = parcel.readInt()
        var local14: ArrayList<CardExtra>? = null
        if (local13 >= 0) {
            val local15: ArrayList<CardExtra> = ArrayList()
            var local16: Int = 0
            while (local16 < local13) {
                (local15 as MutableList<Any?>).add(parcel.readTypedParcelable())
                local16++
            }
            local14 = local15
        }
        this.extras = local14
        val local17: MontenegroAccountParser1? 
        if (parcel.readInt() != 0) {
            local17 = parcel.readTypedParcelable() as MontenegroAccountParser1?
        } else {
            local17 = null
        }
        this.barcode = local17
        this.isActive = parcel.readCompatBoolean()
        // Label, subtitle and note each have their own int marker: zero leaves the field null and
        // skips readString, and nonzero reads the text.
        var local18: String? = null
        if (parcel.readInt() != 0) {
            local18 = parcel.readString()
        }
        this.label = local18
        var local19: String? = null
        if (parcel.readInt() != 0) {
            local19 = parcel.readString()
        }
        this.subtitle = local19
        this.isEnabled = parcel.readCompatBoolean()
        // Position and count are plain ints with no marker, so they always get a value.
        this.position = parcel.readInt()
        this.selected = parcel.readCompatBoolean()
        val local20: SerbiaReferenceParserResult1? 
        if (parcel.readInt() != 0) {
            local20 = parcel.readTypedParcelable() as SerbiaReferenceParserResult1?
        } else {
            local20 = null
        }
        this.thumbnail = local20
        var local21: String? = null
        if (parcel.readInt() != 0) {
            local21 = parcel.readString()
        }
        this.note = local21
        this.count = parcel.readInt()
    }

    /**
     * Writes the base class data first, then each field in the order the Parcel constructor reads
     * them; nullable objects go through writeTypedParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeTypedParcelable(this.frontSide)
        parcel.writeTypedParcelable(this.backSide)
        parcel.writeTypedParcelable(this.hologram)
        val local1: Byte = if (this.isEmbossed) 1 else 0
        // Parcel.writeBoolean exists only from API 29, so older devices get the same 1 or 0 as an
        // int. The same check repeats for isActive, isEnabled and selected.
        if (Build.VERSION.SDK_INT >= 29)
            parcel.writeBoolean(local1.toByte() != 0.toByte())
        else
            parcel.writeInt(local1.toInt())
        parcel.writeTypedParcelable(this.logo)
        parcel.writeTypedParcelable(this.issuerLogo)
        parcel.writeTypedParcelable(this.expiryDate)
        parcel.writeTypedParcelable(this.cvv)
        parcel.writeTypedParcelable(this.pan)
        parcel.writeTypedParcelable(this.chipImage)
        parcel.writeTypedParcelable(this.signature)
        parcel.writeTypedParcelable(this.metadata)
        parcel.writeString(this.cardOrientation)
        val local2: List<CardExtra>? = this.extras
        // -1 marks a null list
        val local3: Int = if (local2 == null) -1 else local2.size
        // An empty list writes 0 and no items, and a list of two writes 2 followed by two entries.
        parcel.writeInt(local3)
        // Each item is written as its class name followed by the object itself, with
        // writeParcelable flags of 0. An item that is not Parcelable fails the cast.
        local2?.forEach {
            val local4: Parcelable = it as Parcelable
            parcel.writeString(local4.javaClass.getName())
            parcel.writeParcelable(local4, 0)
        }
        parcel.writeTypedParcelable(this.barcode)
        val local4: Byte = if (this.isActive) 1 else 0
        if (Build.VERSION.SDK_INT >= 29)
            parcel.writeBoolean(local4.toByte() != 0.toByte())
        else
            parcel.writeInt(local4.toInt())
        val local5: String? = this.label
        // Writes 1 then the text when the label is set, or only 0 when it is null, matching the
        // marker the Parcel constructor checks.
        if (local5 != null) {
            parcel.writeInt(1)
            parcel.writeString(local5)
        } else {
            parcel.writeInt(0)
        }
        val local6: String? = this.subtitle
        if (local6 != null) {
            parcel.writeInt(1)
            parcel.writeString(local6)
        } else {
            parcel.writeInt(0)
        }
        val local7: Byte = if (this.isEnabled) 1 else 0
        if (Build.VERSION.SDK_INT >= 29)
            parcel.writeBoolean(local7.toByte() != 0.toByte())
        else
            parcel.writeInt(local7.toInt())
        parcel.writeInt(this.position)
        val local8: Byte = if (this.selected) 1 else 0
        if (Build.VERSION.SDK_INT >= 29)
            parcel.writeBoolean(local8.toByte() != 0.toByte())
        else
            parcel.writeInt(local8.toInt())
        parcel.writeTypedParcelable(this.thumbnail)
        val local9: String? = this.note
        if (local9 != null) {
            parcel.writeInt(1)
            parcel.writeString(local9)
        } else {
            parcel.writeInt(0)
        }
        // count is written last, so the constructor reads it last as well.
        parcel.writeInt(this.count)
    }

    public companion object {
        @JvmField
public val CREATOR: Parcelable.Creator<BankCardPickerItem> = object : Parcelable.Creator<BankCardPickerItem> {
            public override fun createFromParcel(parcel: Parcel): BankCardPickerItem {
                return BankCardPickerItem(parcel)
            }
            public override fun newArray(size: Int): Array<BankCardPickerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
