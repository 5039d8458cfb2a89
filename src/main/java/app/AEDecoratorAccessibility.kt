/*
 * A Parcelable AEDecorator that carries a list of AccessibilityDecoration items. The Parcel
 * constructor and writeToParcel must stay in step: superclass fields first, then an item count,
 * then each item as a class name followed by the parcelable. validate reports the list as missing
 * when it was never set.
 */
package app

import model.AccessibilityDecoration

import android.os.Parcel
import android.os.Parcelable

open class AEDecoratorAccessibility : AEDecorator {
    final override val typeName: String = "AEDecoratorAccessibility"

    lateinit var accessibilityDecorations: List<AccessibilityDecoration>

    constructor()

    /**
     * A negative count leaves accessibilityDecorations unset, so validate then throws; a count of
     * 0 gives an empty list.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val accessibilityDecorationsSize = parcel.readInt()
        if (accessibilityDecorationsSize >= 0) {
            val accessibilityDecorationsTmp = ArrayList<AccessibilityDecoration>()
            accessibilityDecorations = accessibilityDecorationsTmp
            for (i in 0 until accessibilityDecorationsSize) {
                accessibilityDecorationsTmp.add(ParcelHelper.readTypedParcelable(parcel) as AccessibilityDecoration)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The list is lateinit, so writing an instance where it was never set throws
        // UninitializedPropertyAccessException here.
        parcel.writeInt(accessibilityDecorations.size)
        for (accessibilityDecorationsItem in accessibilityDecorations) {
            // The class name goes before each item, which is the pairing the constructor reads
            // back through ParcelHelper.readTypedParcelable.
            parcel.writeString(accessibilityDecorationsItem::class.java.name)
            parcel.writeParcelable(accessibilityDecorationsItem, 0)
        }
    }

    override fun toString(): String {
        return "AEDecoratorAccessibility"
    }


    final override fun validate() {
        super.validate()
        if (!this::accessibilityDecorations.isInitialized) {
            throw RuntimeException("Required response field accessibilityDecorations of type AEDecoratorAccessibility is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorAccessibility> = object : Parcelable.Creator<AEDecoratorAccessibility> {
            override fun createFromParcel(parcel: Parcel): AEDecoratorAccessibility = AEDecoratorAccessibility(parcel)
            override fun newArray(size: Int): Array<AEDecoratorAccessibility?> = arrayOfNulls(size)
        }
    }
}
