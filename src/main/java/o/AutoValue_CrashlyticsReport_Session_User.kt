package o

import androidx.lifecycle.ViewModel

/**
 * The base of view models under this borrowed name (UserSessionViewModel, ringWrite): a plain
 * androidx ViewModel.
 */
open class AutoValue_CrashlyticsReport_Session_User : ViewModel()
