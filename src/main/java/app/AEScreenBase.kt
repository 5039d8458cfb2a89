/*
 * A Parcelable screen model whose JSON keys are mapped onto differently named fields through
 * JsonAlias, with custom deserializers for the back action and for each element. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding or moving a
 * field means changing both. screenId and background are derived from other fields rather than
 * stored.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A server-driven screen: its back action, whether it holds input fields, its soft input type
 * (1 resize, 2 pan), its elements (each read by its "data#type"), the media types it starts with
 * and its background colour.
 */
open class AEScreenBase : ScreenModel, ui.ModelBase {
    override val typeName: String = "AEScreenBase"

    /**
     * Filled from the JSON key backAction by adaptive.AEActionDeserializer.
     */
    @JvmField
    @field:JsonAlias("backAction")
    @field:JsonDeserialize(using = adaptive.AEActionDeserializer::class)
    var mediaItem: Action? = null

    @JvmField
    @field:JsonAlias("hasInputFields")
    var flag: Boolean = false

    @JvmField
    @field:JsonAlias("softInputType")
    var optionalValue: Int? = null

    /**
     * Each entry of the elements array is deserialized on its own by
     * adaptive.AEElementDeserializer.
     */
    @JvmField
    @field:JsonAlias("elements")
    @field:JsonDeserialize(contentUsing = adaptive.AEElementDeserializer::class)
    var items: List<ScreenItem>? = null

    @JvmField
    var rating: Int = 0

    @JvmField
    var initialMediaTypes: List<String>? = null

    @JvmField
    var backgroundColorARGB: String? = null

    override val screenId: String
        get() = screenTag

    /**
     * A null colour string gives no background at all; otherwise the raw string is handed to
     * common.AEBackground.
     */
    override val background: common.AEBackground?
        get() = backgroundColorARGB?.let { common.AEBackground(it) }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        mediaItem = if (parcel.readInt()!=0) ParcelHelper.readTypedParcelable(parcel) as Action else null
        flag = ParcelHelper.readBoolean(parcel)
        // A non-zero flag means an int value follows: flag 1 then 2 restores 2, while flag 0
        // restores null.
        optionalValue = if (parcel.readInt()!=0) parcel.readInt() else null
        // A count of -1, written when items is null, keeps items null; 0 gives an empty list, so
        // null and empty stay distinct across the round trip.
        val tmp_items_size = parcel.readInt()
        if (tmp_items_size >= 0) {
            val tmp_items = ArrayList<ScreenItem>()
            items = tmp_items
            for (i in 0 until tmp_items_size) {
                tmp_items.add(ParcelHelper.readTypedParcelable(parcel) as ScreenItem)
            }
        }
        rating = parcel.readInt()
        initialMediaTypes = if (parcel.readInt() != 0) parcel.createStringArrayList() else null
        backgroundColorARGB = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, mediaItem)
        // Both branches put an int 1 or 0 into the parcel, since Parcel.writeBoolean stores its
        // value as an int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        }
        else {
            parcel.writeInt(if(flag) 1 else 0)
        }
        ParcelHelper.writeNullableInt(parcel, optionalValue)
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        parcel.writeInt(rating)
        // After rating: the media types behind a null flag, then the background colour.
        parcel.writeInt(if (initialMediaTypes != null) 1 else 0)
        initialMediaTypes?.let { parcel.writeStringList(it) }
        parcel.writeString(backgroundColorARGB)
    }

    override fun toString(): String {
        return "AEScreenBase"
    }

    /**
     * Adds nothing to the superclass write.
     */
    override fun write() {
        super.write()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenBase> = object : Parcelable.Creator<AEScreenBase> {
            override fun createFromParcel(parcel: Parcel): AEScreenBase = AEScreenBase(parcel)
            override fun newArray(size: Int): Array<AEScreenBase?> = arrayOfNulls(size)
        }
    }
}
