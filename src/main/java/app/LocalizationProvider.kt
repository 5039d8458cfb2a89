/*
 * Supplies menu configuration: two language labels, a current language read from and saved to the
 * settings store, fixed main and extra menu entries, and no sections.
 */
package app

import android.content.res.Resources

open class LocalizationProvider(private val settingsStore: SettingsStore, private val resources: Resources) :
    MenuConfiguration {

    final override fun labels(): List<LabelItem> {
        // The first label takes the first available language, and the second is fixed to en.
        val firstEntry = AppConfig.availableLanguages()[0] as String?
        return listOf(
            LabelItem(2131886980, firstEntry),
            LabelItem(2131886982, "en")
        )
    }

    final override fun language(): String = settingsStore.language()

    final override fun setLanguage(value: String) = settingsStore.saveLanguage(value)

    override fun mainItems(): List<MenuEntry> {
        val values = mutableListOf<MenuEntry>()
        values.add(MenuEntry.create(5, true))
        values.add(MenuEntry.create(0, true))
        values.add(MenuEntry.create(6, true))
        // Entry 2 is added only when the optional item is enabled, so the list has three or four
        // entries.
        if (AppConfig.isOptionalItemEnabled()) {
            values.add(MenuEntry.create(2, true))
        }
        return values
    }

    override fun sections(): List<MenuSection> = emptyList()

    override fun extraItems(): List<MenuEntry> {
        return listOf(
            MenuEntry.create(1, false),
            MenuEntry.create(3, false),
            MenuEntry.create(4, false),
            MenuEntry.create(11, false),
            MenuEntry.create(12, false)
        )
    }
}
