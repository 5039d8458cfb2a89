package common

import app.ElementAction

/**
 * The model of a text input element (AEInputText): its label (hint), helper text, input type, the
 * rules its value is checked against, and how the text is shaped (prefix, suffix, mask, regex
 * filter, length limits, trimming).
 */
interface TextInputElement : o.InputModel, ActionModel {
    val hint: String?
    val maxLines: Int?
    val maxLength: Int?

    /** 0 text, 1 phone, 2 number, 3 password, 4 numeric PIN (phone pad, hidden), 5 number password. */
    val inputType: Int
    val validations: List<ValidationRule>
    val prefix: String?
    val suffix: String?

    /** Whether the value is trimmed; a blank trimmed value is no value. */
    val trimInput: Boolean

    /** Characters typed must match this pattern, or they are refused. */
    val regex: String?

    /** '?' marks a character typed; other characters are shown as they stand. */
    val mask: String?
    val filters: List<TextFilter>?
    val initialValue: String?
    val copyPasteEnabled: Boolean
    val contentDescription: String
    val showsCharacterCounter: Boolean
    val lengthRule: LengthRule?
    val dataSource: Any?
}

/** A model whose element offers an action (an icon beside its value). */
interface ActionModel {
    val action: ElementAction?
}

/** Once the value has length characters, the input focus moves on to the element named element. */
class LengthRule(@JvmField val element: String, @JvmField val length: Int)

/** A filter applied to the characters typed. */
open class TextFilter

/** Letters typed are made capitals. */
class AllCapsFilter : TextFilter()

/** A data source that links the element to another one. */
interface LinkedElement {
    val link: ElementLink?
}

/** The element a link leads to. */
class ElementLink(@JvmField val target: Element?)

/** An element of a screen, as its model stands. */
typealias Element = PresenterModel

/** The binding of the text input element's layout. */
typealias InputTextBinding = app.InputTextBinding
