package o

/**
 * The model of a settings label (SettingsBinding.setViewModel; SettingsController reads its text and
 * its colour, "#rrggbb", or null for the default colour).
 */
open class SettingsModel(@JvmField val text: String?, @JvmField val color: String?)
