package app

/**
 * The app's data source, as its callers name it. Its kinds (such as [ItemRepository]) add the
 * operations they serve; this base adds none of its own.
 */
interface Repository
