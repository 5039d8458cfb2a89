/*
 * Parcelable accessibility decoration carrying a required KeyboardFocusable and an optional label
 * on top of the superclass fields. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: superclass data, the focusable's class name and body, then a presence
 * flag with the label. validate runs the superclass checks and then rejects instances whose
 * keyboardFocusable was never set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AccessibilityDecorationKeyboardFocusable : AccessibilityDecoration {

    @JvmField
    var type: kotlin.String = "AccessibilityDecorationKeyboardFocusable"

    lateinit var keyboardFocusable: KeyboardFocusable

    @JvmField
    var label: kotlin.String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Paired with the class-name-then-parcelable write in writeToParcel; a null or
        // non-KeyboardFocusable result fails the cast.
        this.keyboardFocusable = ParcelHelper.readNamedParcelable(parcel) as KeyboardFocusable
        // Presence flag, then the value
        this.label = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        super.writeToParcel(parcel, flags)
        // Throws if keyboardFocusable is unset or its implementation is not Parcelable.
        val keyboardFocusable = this.keyboardFocusable as Parcelable
        // Concrete class name precedes the parcelable itself
        parcel.writeString(keyboardFocusable.javaClass.name)
        parcel.writeParcelable(keyboardFocusable, 0)
        val label = this.label
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        return Unit
    }

    override fun toString(): kotlin.String {
        return "AccessibilityDecorationKeyboardFocusable"
    }

    final override fun validate() {
        super.validate()
        // isInitialized is checked because reading an unset lateinit property would throw an
        // unrelated exception.
        if (!this::keyboardFocusable.isInitialized) {
            throw java.lang.RuntimeException("Required response field keyboardFocusable of type AccessibilityDecorationKeyboardFocusable is missing")
        }
        return Unit
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessibilityDecorationKeyboardFocusable> = object : Parcelable.Creator<AccessibilityDecorationKeyboardFocusable> {

            override fun newArray(size: kotlin.Int): kotlin.Array<AccessibilityDecorationKeyboardFocusable?> = arrayOfNulls<AccessibilityDecorationKeyboardFocusable>(size)

            override fun createFromParcel(source: Parcel): AccessibilityDecorationKeyboardFocusable = AccessibilityDecorationKeyboardFocusable(source)
        }
    }
}
