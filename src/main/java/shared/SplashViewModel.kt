package shared

import androidx.lifecycle.ViewModel

/**
 * Model of the splash screen: the settings decide which screen follows it.
 */
class SplashViewModel(val settings: SplashSettings) : ViewModel()
