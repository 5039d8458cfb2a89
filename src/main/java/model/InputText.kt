/*
 * Models a text input element that Android can pass between components as a Parcel and that the
 * text input presenter reads through its interface properties. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them after the base element's data: optional values
 * carry a leading presence int, lists a leading count, and list entries their class name.
 * Interface properties below the declared model fields take no part in that layout, so an
 * unparceled instance holds their defaults. validate requires constraints to be set.
 */
package model


import app.readTypedParcelable
import app.readBooleanCompat
import app.writeNullableParcelable
import app.writeNullableInt
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Text input
 */
open class InputText : InputElement, common.TextInputElement, common.AEElement {

    override var inputType: Int = 0
    override var hint: String? = null
    var minLength: Int? = null
    override var maxLength: Int? = null
    var isRequired: Boolean = false
    /**
     * Required: writeToParcel reads its size, so an unset list throws
     * UninitializedPropertyAccessException there, and validate rejects it with a RuntimeException.
     */
    lateinit var constraints: List<InputConstraint>
    var defaultValue: String? = null
    var validator: InputValidator? = null
    var pattern: String? = null
    var description: String? = null
    /**
     * Unlike constraints, null is a legal value here and survives parceling as a count of -1.
     */
    var options: List<InputOption>? = null
    var isEnabled: Boolean = true
    var isVisible: Boolean = true
    final override val elementType: String
        get() = typeName

    private val typeName = "AEInputText"

    // What the text input presenter reads (see common.TextInputElement): hint, maxLength and
    // inputType as the back end sends them, pattern as the regex, defaultValue as the initial
    // value and description (else the hint) as the content description.
    override var aid: String = ""
    override var name: String = ""
    override var value: String? = null
    override var stateSource: String? = null
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null
    override var helperText: String? = null
    override var focusable: Boolean = true
    override var characterFilter: o.CharacterFilter? = null
    override var action: app.ElementAction? = null
    override var maxLines: Int? = null
    override var validations: List<common.ValidationRule> = emptyList()
    override var prefix: String? = null
    override var suffix: String? = null
    override var trimInput: Boolean = false
    override val regex: String? get() = pattern
    override var mask: String? = null
    override var filters: List<common.TextFilter>? = null
    override val initialValue: String? get() = defaultValue
    override var copyPasteEnabled: Boolean = true
    override val contentDescription: String get() = description ?: hint ?: ""
    override var showsCharacterCounter: Boolean = false
    override var lengthRule: common.LengthRule? = null
    override var dataSource: Any? = null

    override fun getType(): String = elementType

    constructor() : super()

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputText> = object : Parcelable.Creator<InputText> {
            override fun createFromParcel(parcel: Parcel): InputText {
                return InputText(parcel)
            }

            override fun newArray(size: Int): Array<InputText?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        inputType = parcel.readInt()
        // A nonzero int means the string follows; zero means null and nothing else is read for
        // this field.
        hint = if (parcel.readInt() != 0) parcel.readString() else null
        // minLength and maxLength are read as a presence int followed by the value, the layout
        // writeNullableInt has to produce on the writing side.
        minLength = if (parcel.readInt() != 0) parcel.readInt() else null
        maxLength = if (parcel.readInt() != 0) parcel.readInt() else null
        isRequired = parcel.readBooleanCompat()
        // A negative count leaves the list unset
        val constraintCount = parcel.readInt()
        // Zero still creates an empty list, so only a negative count, which writeToParcel never
        // writes for constraints, leaves it uninitialized and makes validate throw.
        if (constraintCount >= 0) {
            constraints = ArrayList()
            for (i in 0 until constraintCount) {
                (constraints as MutableList<InputConstraint>).add(parcel.readTypedParcelable())
            }
        }
        defaultValue = if (parcel.readInt() != 0) parcel.readString() else null
        validator = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        pattern = if (parcel.readInt() != 0) parcel.readString() else null
        description = if (parcel.readInt() != 0) parcel.readString() else null
        val optionCount = parcel.readInt()
        // Negative leaves options null and zero gives an empty list, so null and empty stay
        // distinct: null writes -1 and reads back null, an empty list writes 0 and reads back
        // empty.
        if (optionCount >= 0) {
            options = ArrayList()
            for (i in 0 until optionCount) {
                (options as MutableList<InputOption>).add(parcel.readTypedParcelable())
            }
        }
        // These two reads must stay last, matching the final two writes.
        isEnabled = parcel.readBooleanCompat()
        isVisible = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(inputType)
        if (hint != null) {
            parcel.writeInt(1)
            parcel.writeString(hint)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeNullableInt(minLength)
        parcel.writeNullableInt(maxLength)
        // Parcel.writeBoolean exists only from API 29, so older versions write the same flag as an
        // int 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isRequired)
        } else {
            parcel.writeInt(if (isRequired) 1 else 0)
        }
        // The count goes first so the reader knows how many entries to read; each entry is its
        // class name followed by the parcelable itself.
        parcel.writeInt(constraints.size)
        for (constraint in constraints) {
            // The cast throws ClassCastException if a constraint does not implement Parcelable.
            val constraintParcelable = constraint as Parcelable
            parcel.writeString(constraintParcelable.javaClass.name)
            parcel.writeParcelable(constraintParcelable, 0)
        }
        if (defaultValue != null) {
            parcel.writeInt(1)
            parcel.writeString(defaultValue)
        } else {
            parcel.writeInt(0)
        }
        // The reader expects a presence int and then a typed parcelable for validator.
        parcel.writeNullableParcelable(validator as Parcelable?)
        if (pattern != null) {
            parcel.writeInt(1)
            parcel.writeString(pattern)
        } else {
            parcel.writeInt(0)
        }
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }
        // -1 marks a missing list
        parcel.writeInt(options?.size ?: -1)
        val optionList = options
        if (optionList != null) {
            for (option in optionList) {
                val optionParcelable = option as Parcelable
                parcel.writeString(optionParcelable.javaClass.name)
                parcel.writeParcelable(optionParcelable, 0)
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isEnabled)
        } else {
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isVisible)
        } else {
            parcel.writeInt(if (isVisible) 1 else 0)
        }
    }

    /**
     * Only constraints is checked here; every other declared field has a default or is nullable.
     */
    final override fun validate() {
        super.validate()
        if (!::constraints.isInitialized) {
            throw RuntimeException("Required response field constraints of type $typeName is missing")
        }
    }

}
