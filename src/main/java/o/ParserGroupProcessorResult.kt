/*
 * Parcelable element named AEValueHolder with no fields of its own. Parcelling and validation pass
 * straight to BaseElement, and CREATOR rebuilds instances through the parcel constructor, so its
 * reads match the superclass's writes exactly.
 */
package o

import android.os.Parcel
import app.BaseElement

open class ParserGroupProcessorResult : BaseElement {
    
    
final override fun typeName(): kotlin.String = typeName
    private val typeName = "AEValueHolder"
constructor() : super() {
}
/**
 * Nothing extra is read, matching writeToParcel, which writes nothing beyond the superclass data.
 */
constructor(parcel: Parcel) : super(parcel) {
}
override fun writeToParcel(flags: android.os.Parcel, flags1: kotlin.Int) {
super.writeToParcel(flags, flags1)
}
override fun toString() = "AEValueHolder"
companion object {
    @JvmField
    val CREATOR = object : android.os.Parcelable.Creator<ParserGroupProcessorResult> {
        override fun createFromParcel(flags: android.os.Parcel): ParserGroupProcessorResult = ParserGroupProcessorResult(parcel = flags)
        override fun newArray(flags: kotlin.Int): kotlin.Array<ParserGroupProcessorResult?> = arrayOfNulls(size = flags)
    }
}
final override fun validate() {
    super.validate()
}
}
