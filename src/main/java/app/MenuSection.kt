package app

/**
 * A group of menu entries that a [MenuConfiguration] shows apart from its main and extra entries.
 */
interface MenuSection
