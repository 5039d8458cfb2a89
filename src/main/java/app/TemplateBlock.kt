package app

/**
 * A block of a template that shows one piece of data: it adds its values to the template's values
 * and renders itself (app.TextTemplateBlock is one, over the text of a CA_SVPlayerData).
 */
abstract class TemplateBlock<T : Any> {

    /** The data the block shows; set before the block is filled or rendered. */
    lateinit var data: T

    /** Adds this block's values to [template]; the base adds none. */
    open fun fillTemplate(template: TemplateValues): TemplateValues = template

    /** Renders the block: false while it has no data to show. */
    open fun render(): Boolean = this::data.isInitialized
}

/** The values a template is filled with, by key; a later value under a key replaces the earlier one. */
class TemplateValues {
    private val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }

    operator fun get(key: String): String? = values[key]
}

/** The data of a text block: its text. */
class CA_SVPlayerData(val text: String)

/** The colours a text block shows its text in. */
class TextColors
