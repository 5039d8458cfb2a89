package app

/**
 * A list row whose bottom padding its divider is drawn within (ColoredDividerDecoration moves the
 * divider up by it).
 */
interface PaddedViewHolder
