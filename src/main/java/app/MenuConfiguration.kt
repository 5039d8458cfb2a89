package app

/**
 * What a pre-login menu offers: the language labels and the chosen language, the main entries
 * (with icons), the extra entries (text only) and any grouped sections.
 */
interface MenuConfiguration {
    fun labels(): List<LabelItem>

    fun language(): String

    fun setLanguage(value: String)

    fun mainItems(): List<MenuEntry>

    fun sections(): List<MenuSection>

    fun extraItems(): List<MenuEntry>
}
