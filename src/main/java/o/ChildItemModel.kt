package o

import app.ViewContent

/**
 * An item of a [ChildContainerLayout] that is shown as a [ContainerChildView]: a selectable row's
 * item (its content, description and label texts, see [ItemModel]).
 */
open class ChildItemModel(
    content: ViewContent,
    contentDescription: String?,
    primaryText: LabelText?,
    secondaryText: LabelText?,
    selectedPrimaryText: LabelText?,
    selectedSecondaryText: LabelText?
) : ItemModel(content, contentDescription, primaryText, secondaryText, selectedPrimaryText, selectedSecondaryText)
