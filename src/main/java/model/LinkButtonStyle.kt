/*
 * Adds an integer level, defaulting to 20, to the BaseStyle state and parcels it after the base
 * fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable

public open class LinkButtonStyle : BaseStyle {
    var level: Int = 20
    /**
     * Being final, the style name and validate cannot be overridden by subclasses.
     */
    final override val style
        get() = "LinkButtonStyle"

    final override fun validate() {
        super.validate()
    }

    //Reconstruct from parcel
    constructor(source: Parcel) : super(source) {
        // Overwrites the default of 20 with whatever int was written, so a parceled copy keeps its
        // level.
        level = source.readInt().let { it }
    }

    constructor() : super() {
    }

    //write to parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        super.writeToParcel(p0, flags)
        p0.writeInt(level.let { it })
    }

    public override fun toString(): String {
        return "LinkButtonStyle"
    }

    public companion object CREATOR : Parcelable.Creator<LinkButtonStyle> {

        public override fun createFromParcel(source: Parcel): LinkButtonStyle {
            return LinkButtonStyle(source)
        }

        public override fun newArray(size: Int): Array<LinkButtonStyle?> {
            return arrayOfNulls(size)
        }


    }
}
