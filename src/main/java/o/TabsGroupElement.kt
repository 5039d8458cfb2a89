package o

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import common.AECell
import common.AEElement
import common.AEGroup
import common.AELayoutStyle

/**
 * The model of an AEGroupTabs element: one tab and one pager page per entry of tabs. The tab whose
 * id is selectedId is selected first; tabMode picks the layout (0 the primary tab strip, else the
 * secondary one) and how labels align; a "SET" event under selectionKey selects a tab by its id.
 * The pages come from the tabs, so the group itself has no children (calendars).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class TabsGroupElement : AEGroup, AEElement {

    var tabs: List<TabItem> = emptyList()

    var selectedId: String? = null

    var tabMode: Int = 0

    var selectionKey: String = ""

    override var aid: String = ""

    override var name: String = ""

    override var calendars: List<AECell> = emptyList()

    override var backgroundColorARGB: String? = null

    override var layoutStyle: AELayoutStyle? = null

    override var height: Int? = null

    override var minHeight: Int? = null

    override var minNumberOfReadyChild: Int = 0

    override var stateSource: String? = null

    override var enabledCondition: String? = null

    override var visibilityCondition: String? = null

    override fun getType(): String = "AEGroupTabs"
}
