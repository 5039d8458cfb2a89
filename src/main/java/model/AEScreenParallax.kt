/*
 * Models a parallax screen as an AEScreenModel with an optional effect, name, list of layers and
 * action, and copies them through an Android Parcel after the superclass fields. The parcel
 * constructor reads in exactly the order writeToParcel writes: effect, name, layer count with each
 * layer, then action. Before each optional single value the constructor reads an int as a presence
 * flag, where 0 means null and skips the value.
 */
package model

import app.ActionModel


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEScreenParallax : AEScreenModel {

    private val typeName: String
        get() = "AEScreenParallax"

    var effect: AEModel? = null

    var name: String? = null

    var layers: List<LayerModel>? = null

    var action: ActionModel? = null

    constructor() : super() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.effect = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as AEModel?
        this.name = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        // For two layers the count is 2, and two entries follow, each a class name and then the
        // object; a count of 0 gives an empty list rather than null.
        val size = parcel.readInt()

        // A size of -1 stands for a null list
        if(size >= 0){
            this.layers = ArrayList<LayerModel>()
            for(i in 0 until size){
                (this.layers as MutableList<LayerModel>).add(ParcelHelper.readParcelable(parcel) as LayerModel)
            }
        }
        this.action = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as ActionModel?
    }

    public final override fun responseType(): String {
        return this.typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        ParcelHelper.writeNullable(parcel, this.effect as Parcelable?)
        this.name.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }
        parcel.writeInt(this.layers?.size ?: -1)

        // A null list writes nothing after its -1 count, so the reader's loop never runs.
        for(layer in (this.layers ?: emptyList())){
            val parcelable = layer as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        ParcelHelper.writeNullable(parcel, this.action as Parcelable?)
    }

    override public fun toString(): String {
        return "AEScreenParallax"
    }

    /**
     * No field here is required, so validation is only the superclass check, and final keeps
     * subclasses from changing it.
     */
    override final fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AEScreenParallax> = object : Parcelable.Creator<AEScreenParallax> {
            override public fun newArray(size: Int): Array<AEScreenParallax?> {
                return arrayOfNulls<AEScreenParallax>(size)
            }

            override public fun createFromParcel(parcel: Parcel): AEScreenParallax {
                return AEScreenParallax(parcel)
            }
        }
    }
}
