package o

import android.os.Parcel

/**
 * Base of the picker and selector element models (AESimplePicker, AEProductPicker,
 * AESimpleListSelector): a screen element whose type is the name each subclass gives, as
 * actionName or typeName().
 */
open class BosniaAndHerzegovinaAccountParserResult1 : model.BaseElement {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open val actionName: String get() = "BosniaAndHerzegovinaAccountParserResult1"

    open fun typeName(): String = actionName

    override val elementType: String get() = typeName()
}
