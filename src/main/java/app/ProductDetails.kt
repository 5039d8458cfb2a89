/*
 * Immutable holder of a title, details text, optional action and optional start icon, with
 * toString, equals and hashCode all based on those four fields.
 */
package app

import model.Icon

class ProductDetails(
    val title: String,
    val details: String,
    val action: ActionItem?,
    val startIcon: Icon?
) {
    override fun toString(): String {
        return "ProductDetails(title=$title, details=$details, action=$action, startIcon=$startIcon)"
    }

    /**
     * Combines the field hashes by multiplying by 31 at each step and uses 0 for a null action or
     * icon, so instances equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetails) return false

        if (title != other.title) return false
        if (details != other.details) return false
        // Nullable fields compare with ==, which treats two nulls as equal and otherwise defers to
        // the field's own equals.
        if (action != other.action) return false
        if (startIcon != other.startIcon) return false

        return true
    }
}
