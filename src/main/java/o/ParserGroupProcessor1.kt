/*
 * Parcelable element named AESimpleListSelector holding two required values, selectorAction and
 * selectorIcon. writeToParcel writes each one as its class name followed by the parcelable, after
 * the superclass fields. The parcel constructor reads them back in that same order through
 * app.ParcelHelper.readTypedParcelable and casts them to their declared types. validate throws if
 * either field was never assigned, checking selectorAction first.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ParserGroupProcessor1 : BosniaAndHerzegovinaAccountParserResult1 {
    lateinit var selectorAction: shouldAllowAlphaCharacters
    lateinit var selectorIcon: MontenegroAccountParser1
final override fun typeName(): kotlin.String = typeName
    private val typeName = "AESimpleListSelector"
constructor() : super() {
}
constructor(parcel: Parcel) : super(parcel) {
    // Read order must match the write order below: action first, then icon.
    selectorAction = app.ParcelHelper.readTypedParcelable(parcel) as shouldAllowAlphaCharacters
    selectorIcon = app.ParcelHelper.readTypedParcelable(parcel) as MontenegroAccountParser1
}
override fun writeToParcel(flags: android.os.Parcel, flags1: kotlin.Int) {
// Reading an unassigned lateinit field here throws UninitializedPropertyAccessException, and a
// value that is not Parcelable throws ClassCastException.
super.writeToParcel(flags, flags1)
(selectorAction as Parcelable).let { hasSeenConfirmationText ->
    flags.writeString(hasSeenConfirmationText.javaClass.getName())
    flags.writeParcelable(hasSeenConfirmationText, 0)
}
(selectorIcon as Parcelable).let { animations ->
    flags.writeString(animations.javaClass.getName())
    flags.writeParcelable(animations, 0)
}
}
override fun toString() = "AESimpleListSelector"
companion object {
    @JvmField
    val CREATOR = object : android.os.Parcelable.Creator<ParserGroupProcessor1> {
        override fun createFromParcel(flags: android.os.Parcel): ParserGroupProcessor1 = ParserGroupProcessor1(parcel = flags)
        override fun newArray(flags: kotlin.Int): kotlin.Array<ParserGroupProcessor1?> = arrayOfNulls(size = flags)
    }
}
final override fun validate() {
    super.validate()
    if (!this::selectorAction.isInitialized) {
        throw kotlin.RuntimeException("Required response field selectorAction of type AESimpleListSelector is missing")
    }
    if (!this::selectorIcon.isInitialized) {
        throw kotlin.RuntimeException("Required response field selectorIcon of type AESimpleListSelector is missing")
    }
}
}
