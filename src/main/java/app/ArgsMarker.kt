package app

/**
 * Marks a class that carries a screen's arguments.
 */
interface ArgsMarker
