package shared

import common.AECell
import common.AEGroup

/**
 * The model of a group whose children the back end sends on request: where they are loaded from,
 * when they are loaded again, and what the group tells the screen while it loads.
 */
interface AsyncGroupModel : AEGroup {
    /** Events of the MAIN channel on which the group loads its children again. */
    val refreshEvents: List<String>
    /** Events the screen registers after a load, beside the refresh events. */
    val additionalEvents: List<String>?
    /** Whether the group loads its children as soon as it is attached. */
    val loadOnShow: Boolean
    /** The MAIN channel event that carries "true" while the group loads and "false" after. */
    val loadingEvent: String?
    val dataSource: GroupDataSource
    /** Whether the screen shows the load's progress itself, so the group shows no spinner. */
    val usesProgress: Boolean get() = false

    /** The loaded children: they stand as the group's calendars. */
    var items: List<AECell>
        get() = calendars
        set(value) {
            calendars = value
        }
}

/** Where an async group's children come from: the alias of the group data and its own requests. */
class GroupDataSource(val alias: String, val requests: List<DataRequest>?)

/** One named value sent with a data request. */
data class DataRequest(val name: String, val value: String?)

/** The requests sent with a load, in order. */
class RequestList : ArrayList<DataRequest>()

/** What a group data load returns: the children and the data-context values to set. */
class GroupData(val items: List<AECell>?, val extras: Map<String, String?>?)
