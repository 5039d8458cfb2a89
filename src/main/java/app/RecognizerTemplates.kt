package app

import android.content.Context

/**
 * A template of one kind of secret the app can hand on (a login password, ...): its title and
 * description (string resources), its key, whether it is kept encrypted, and how its text is
 * taken out of a secret store.
 */
abstract class BaseRecognizerTemplate(
    context: Context,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val key: String
) {
    /** The application context the template was made with. */
    protected val context: Context = context.applicationContext ?: context

    abstract fun isEncrypted(): Boolean

    /** The template's text, taken out of [secretStore]. */
    abstract fun extract(secretStore: SecretStore<*>): String
}

/**
 * A template of one kind of field the app can fill in (a one-time password, ...): its title and
 * description (string resources), its key, whether it is offered, and how a value is shown.
 */
abstract class FieldTemplate(
    context: Context,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val key: String
) {
    /** The application context the template was made with. */
    protected val context: Context = context.applicationContext ?: context

    abstract fun isEnabled(): Boolean

    /** The text of [text] as the field shows it. */
    abstract fun formatValue(text: FieldValue<*>): String
}

/** A value of type [T] entered into a field. */
interface FieldValue<T> {
    val value: T
}

/** Characters of a secret or of a value, kept as a char array so that they can be wiped. */
class TextChars(@JvmField val chars: CharArray)

/** A store of secrets of type [T], each kept under a key. */
interface SecretStore<T> {
    /** The characters kept under [key]. */
    fun get(key: String): TextChars
}
