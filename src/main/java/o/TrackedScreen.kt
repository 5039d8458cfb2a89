package o

import androidx.fragment.app.Fragment
import app.ScreenTracker

/**
 * A screen reported under its tracking id and name, with a confirm button (o.SettingsTokenScreen).
 */
interface TrackedScreen {
    val trackingId: String?

    val name: String

    fun onConfirmClicked()

    /** Reports the screen; a fragment reports with its context. */
    fun tracker(): ScreenTracker = ScreenTracker((this as? Fragment)?.context)
}

/** Reports that the screen was shown, under its tracking id with its name; without an id nothing is sent. */
fun ScreenTracker.trackScreen(screen: TrackedScreen) {
    screen.trackingId?.let { track(it, screen.name) }
}
