package o

/**
 * The model of a form field with an inline label: the key its value goes under and the address of
 * its label's state in the message store.
 */
interface LabeledInputModel {
    val key: String
    val labelAddress: String?
}
