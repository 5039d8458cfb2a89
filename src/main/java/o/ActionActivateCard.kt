/*
 * Holds a set of key, card-number and PIN-entry text fields together with actions, descriptive
 * documents and optional item lists, and moves them through an Android Parcel. writeToParcel and
 * the Parcel constructor form a matched pair: each writes or reads the base-class data first, then
 * this class's fields in the same fixed order. Required values are lateinit and checked by
 * validate, while optional ones are nullable fields. CREATOR connects the Parcel constructor to
 * Android's Parcelable system.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.Action
import app.ParcelHelper as ParcelUtils
import app.ParcelableBase

/**
 * Activates a card
 */
open class ActionActivateCard : ParcelableBase {

    /**
     * Returned by getTypeName and quoted in every error message that validate throws.
     */
    private val typeName = "ActionActivateCard"

    /**
     * Leaves every lateinit field unassigned, so each one must be set before writeToParcel or
     * validate can succeed.
     */
    constructor() : super()

    final override fun getTypeName() = typeName

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Reordering or
     * adding a field on only one side shifts every later read. Reading any unassigned lateinit
     * field here throws UninitializedPropertyAccessException.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        p0.writeString(publicKeyData)
        p0.writeString(encryptedKey)
        p0.writeString(encryptedDataKey)
        p0.writeString(cardPAN)
        p0.writeString(screenTitle)
        ParcelUtils.writeParcelable(p0, cardInfo)
        ParcelUtils.writeParcelable(p0, cardAction)
        // Typed entries carry their class name ahead of the parcelable itself
        p0.writeString((cardDescription as Parcelable).javaClass.name)
        p0.writeParcelable(cardDescription as Parcelable, 0)
        // Each optional string has a presence flag: 1 followed by the string, or a lone 0 when it
        // is null. The reader uses the flag to know whether a string follows.
        if (subtitle != null) {
            p0.writeInt(1)
            p0.writeString(subtitle)
        } else {
            p0.writeInt(0)
        }
        if (footer != null) {
            p0.writeInt(1)
            p0.writeString(footer)
        } else {
            p0.writeInt(0)
        }
        if (notice != null) {
            p0.writeInt(1)
            p0.writeString(notice)
        } else {
            p0.writeInt(0)
        }
        p0.writeString(hintInputPIN)
        p0.writeString(errorInputPINMandatory)
        p0.writeString(errorInputPINInvalid)
        p0.writeString(hintInputConfirmPIN)
        p0.writeString(errorInputConfirmPINMandatory)
        p0.writeString(errorInputConfirmPINInvalid)
        p0.writeString(errorPINNotSame)
        p0.writeString((successAction as Parcelable).javaClass.name)
        p0.writeParcelable(successAction as Parcelable, 0)
        // A count of -1 marks a null list and 0 marks an empty one. For example, a null items list
        // writes only -1, while a two-element list writes 2 and then two pairs of class name and
        // parcelable.
        p0.writeInt(items?.size ?: -1)
        items?.let {
            for (parcelableItem in it) {
                p0.writeString((parcelableItem as Parcelable).javaClass.name)
                p0.writeParcelable(parcelableItem, 0)
            }
        }
        p0.writeInt(extraItems?.size ?: -1)
        extraItems?.let {
            for (parcelableItem in it) {
                p0.writeString((parcelableItem as Parcelable).javaClass.name)
                p0.writeParcelable(parcelableItem, 0)
            }
        }
        ParcelUtils.writeParcelable(p0, extra)
    }

    /**
     * Lets the base class consume its own data first, then reads this class's fields in write
     * order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty string, so every required string
        // field is initialized after this constructor runs.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        encryptedDataKey = parcel.readString() ?: ""
        cardPAN = parcel.readString() ?: ""
        screenTitle = parcel.readString() ?: ""
        cardInfo = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) else null } as Document?
        cardAction = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) else null } as Action?
        cardDescription = ParcelUtils.readParcelable(parcel) as Document
        // Reads the presence flag first and consumes a string only when the flag is non-zero;
        // otherwise the field stays null.
        subtitle = parcel.readInt().let { if (it != 0) parcel.readString() else null }
        footer = parcel.readInt().let { if (it != 0) parcel.readString() else null }
        notice = parcel.readInt().let { if (it != 0) parcel.readString() else null }
        hintInputPIN = parcel.readString() ?: ""
        errorInputPINMandatory = parcel.readString() ?: ""
        errorInputPINInvalid = parcel.readString() ?: ""
        hintInputConfirmPIN = parcel.readString() ?: ""
        errorInputConfirmPINMandatory = parcel.readString() ?: ""
        errorInputConfirmPINInvalid = parcel.readString() ?: ""
        errorPINNotSame = parcel.readString() ?: ""
        successAction = ParcelUtils.readParcelable(parcel) as Action
        // A negative count leaves items null and zero yields an empty list. A count of n reads n
        // entries, each cast to Item, and a cast to a different type throws ClassCastException.
        parcel.readInt().let { itItems ->
            if (itItems >= 0) {
                items = kotlin.collections.ArrayList<Item>().also {
                    for (i in 0 until itItems) {
                        it.add(ParcelUtils.readParcelable(parcel) as Item)
                    }
                }
            }
        }
        // Follows the same count rule as items, so -1 keeps extraItems null.
        parcel.readInt().let { itExtraItems ->
            if (itExtraItems >= 0) {
                extraItems = kotlin.collections.ArrayList<Item>().also {
                    for (i in 0 until itExtraItems) {
                        it.add(ParcelUtils.readParcelable(parcel) as Item)
                    }
                }
            }
        }
        extra = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) else null } as Extra?
    }

    /**
     * Runs the base checks, then throws a RuntimeException for the first required lateinit field,
     * in declaration order, that is still unassigned. Nullable fields such as subtitle or items
     * are not checked.
     */
    final override fun validate() {
        super.validate()
        if (!::publicKeyData.isInitialized) throw RuntimeException("Required response field publicKeyData of type $typeName is missing")
        if (!::encryptedKey.isInitialized) throw RuntimeException("Required response field encryptedKey of type $typeName is missing")
        if (!::encryptedDataKey.isInitialized) throw RuntimeException("Required response field encryptedDataKey of type $typeName is missing")
        if (!::cardPAN.isInitialized) throw RuntimeException("Required response field cardPAN of type $typeName is missing")
        if (!::screenTitle.isInitialized) throw RuntimeException("Required response field screenTitle of type $typeName is missing")
        if (!::cardDescription.isInitialized) throw RuntimeException("Required response field cardDescription of type $typeName is missing")
        if (!::hintInputPIN.isInitialized) throw RuntimeException("Required response field hintInputPIN of type $typeName is missing")
        if (!::errorInputPINMandatory.isInitialized) throw RuntimeException("Required response field errorInputPINMandatory of type $typeName is missing")
        if (!::errorInputPINInvalid.isInitialized) throw RuntimeException("Required response field errorInputPINInvalid of type $typeName is missing")
        if (!::hintInputConfirmPIN.isInitialized) throw RuntimeException("Required response field hintInputConfirmPIN of type $typeName is missing")
        if (!::errorInputConfirmPINMandatory.isInitialized) throw RuntimeException("Required response field errorInputConfirmPINMandatory of type $typeName is missing")
        if (!::errorInputConfirmPINInvalid.isInitialized) throw RuntimeException("Required response field errorInputConfirmPINInvalid of type $typeName is missing")
        if (!::errorPINNotSame.isInitialized) throw RuntimeException("Required response field errorPINNotSame of type $typeName is missing")
        if (!::successAction.isInitialized) throw RuntimeException("Required response field successAction of type $typeName is missing")
    }

    override fun toString() = "ActionActivateCard"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionActivateCard> {
            override fun newArray(size: Int) = arrayOfNulls<ActionActivateCard>(size)

            override fun createFromParcel(parcel: Parcel) = ActionActivateCard(parcel)
        }
    }

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var encryptedDataKey: String

    lateinit var cardPAN: String

    lateinit var screenTitle: String

    @JvmField
    var cardInfo: Document? = null

    @JvmField
    var cardAction: Action? = null

    /**
     * Written as its class name followed by the parcelable itself, and cast back to Document when
     * read.
     */
    lateinit var cardDescription: Document

    @JvmField
    var subtitle: String? = null

    @JvmField
    var footer: String? = null

    @JvmField
    var notice: String? = null

    lateinit var hintInputPIN: String

    lateinit var errorInputPINMandatory: String

    lateinit var errorInputPINInvalid: String

    lateinit var hintInputConfirmPIN: String

    lateinit var errorInputConfirmPINMandatory: String

    lateinit var errorInputConfirmPINInvalid: String

    lateinit var errorPINNotSame: String

    /**
     * Parcelled the same way as cardDescription, as a class name followed by the parcelable, and
     * cast back to Action on read.
     */
    lateinit var successAction: Action

    /**
     * A null list and an empty list stay distinct after a round trip through a parcel, because of
     * the -1 count marker.
     */
    @JvmField
    var items: List<Item>? = null

    @JvmField
    var extraItems: List<Item>? = null

    @JvmField
    var extra: Extra? = null

}
