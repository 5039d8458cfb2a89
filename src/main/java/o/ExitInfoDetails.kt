package o

import android.app.ApplicationExitInfo

/** The exit infos of an [ExitInfoItem]: the current one and the list the row's menu offers. */
class ExitInfoDetails(
    val current: ApplicationExitInfo?,
    val entries: List<ApplicationExitInfo>?,
)
