package app

/**
 * An item of a list bound through a [BindingViewHolder]; its label is shown on the row.
 */
interface ListItem {
    val label: String?
}
