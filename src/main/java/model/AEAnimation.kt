/*
 * Holds an animation model plus an enabled flag as an AEModel, and moves both through an Android
 * Parcel after the superclass fields. The parcel constructor and writeToParcel must handle data in
 * the same order: superclass data, then the animation, then the flag. validate adds a
 * required-field check for the animation on top of the superclass check.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEAnimation : AEModel {

    private val typeName: String
        get() = "AEAnimation"

    lateinit var animation: AnimationModel

    var enabled: Boolean = false

    constructor() : super() {
        // A new instance starts enabled, overriding the false given at the field declaration.
        this.enabled = true
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.enabled = true
        animation = ParcelHelper.readParcelable(parcel) as AnimationModel
        // The flag is read last because writeToParcel writes it after the animation, and the value
        // read here replaces the true set just above.
        enabled = ParcelHelper.readBoolean(parcel)
    }

    public final override fun responseType(): String {
        return this.typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        val parcelable: Parcelable = animation as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        // Parcel.writeBoolean is only available from API 29
        if(Build.VERSION.SDK_INT >= 29) parcel.writeBoolean(enabled) else parcel.writeInt(if(enabled) 1 else 0)
    }

    override public fun toString(): String {
        return "AEAnimation"
    }

    override final fun validate() {
        super.validate()

        // The lateinit check turns a missing animation into an error that names the field, instead
        // of an access exception on first use.
        if(!this::animation.isInitialized)
            throw RuntimeException("Required response field animation of type AEAnimation is missing")
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AEAnimation> = object : Parcelable.Creator<AEAnimation> {
            override public fun newArray(size: Int): Array<AEAnimation?> {
                return arrayOfNulls<AEAnimation>(size)
            }

            override public fun createFromParcel(parcel: Parcel): AEAnimation {
                return AEAnimation(parcel)
            }
        }
    }
}
