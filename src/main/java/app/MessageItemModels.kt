package app

import common.AEActionHandler

/** A message shown in a list: its title, its text and the action its button runs (none: no button). */
class MessageData(
    val title: String?,
    val text: String?,
    val action: Action?
)

/** A list item's model that carries a message. */
interface MessageModel {
    val messageData: MessageData?
}

/** The view model of one list item: the item's model. */
open class ItemViewModel(val model: Any?)

/** The view model of a message item: the action of its message goes to the action handler. */
open class MessageViewModel(
    model: Any?,
    val actionHandler: AEActionHandler
) : ItemViewModel(model)
