/*
 * Parcelable BaseElement named AESeparator that carries one required color string. The parcel
 * constructor reads color after the superclass's fields, in the order writeToParcel writes them.
 * validate throws if color was never assigned.
 */
package o

import android.os.Parcel
import app.BaseElement

open class ParserGroupProcessor : BaseElement {
    
    
    lateinit var color: kotlin.String
final override fun typeName(): kotlin.String = typeName
    private val typeName = "AESeparator"
constructor() : super() {
}
constructor(parcel: Parcel) : super(parcel) {
    // A null string becomes "", so color is always set after unparcelling and validate passes.
    color = parcel.readString() ?: ""
}
override fun writeToParcel(flags: android.os.Parcel, flags1: kotlin.Int) {
super.writeToParcel(flags, flags1)
flags.writeString(color)
}
override fun toString() = "AESeparator"
companion object {
    @JvmField
    val CREATOR = object : android.os.Parcelable.Creator<ParserGroupProcessor> {
        override fun createFromParcel(flags: android.os.Parcel): ParserGroupProcessor = ParserGroupProcessor(parcel = flags)
        override fun newArray(flags: kotlin.Int): kotlin.Array<ParserGroupProcessor?> = arrayOfNulls(size = flags)
    }
}
final override fun validate() {
    super.validate()
    if (!this::color.isInitialized) {
        throw kotlin.RuntimeException("Required response field color of type AESeparator is missing")
    }
}
}
