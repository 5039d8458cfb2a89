package o

import common.EventDefinition

/**
 * An item of a simple or product picker: its id, its text, its style (the colour its screen takes
 * while the item is shown, "#RRGGBB") and the events it sends on MAIN when its picker's values
 * change while it is the selection.
 */
open class PickerItem(
    id: String,
    label: String? = null,
    @JvmField val style: String? = null,
    @JvmField val actions: List<EventDefinition>? = null
) : common.PickerItem(id, label)
