package shared

import common.ElementModel

/** The model of an AE label element: its content, whose text may hold HTML links. */
class LabelItem(val content: Content) : ElementModel {
    class Content(val text: String)
}
