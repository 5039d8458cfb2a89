package app

/**
 * An entry of the entry repository, kept and removed by its name.
 */
class Entry(val name: String)
