package o

import app.ListItem

/** A list entry shown by an [ExitInfoView]: its label and its exit-info [details]. */
class ExitInfoItem(
    override val label: String?,
    val details: ExitInfoDetails?,
) : ListItem
