package o

import androidx.lifecycle.ViewModel

/** The view model of the settings list layout, as its binding (SettingsBinding.setItem) is given it. */
open class SettingsViewModel : ViewModel()
