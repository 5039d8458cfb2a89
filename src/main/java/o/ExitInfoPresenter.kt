package o

import android.app.ApplicationExitInfo
import app.BindListener

/** The listener of an exit-info row ([ExitInfoView]): it shows the exit info that the row hands it. */
interface ExitInfoPresenter : BindListener {
    fun show(info: ApplicationExitInfo)
}
