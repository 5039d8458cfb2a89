package app

/**
 * Builds the tracking event of a row; a [BindingViewHolder] holds the one set on it.
 */
interface EventBuilder
