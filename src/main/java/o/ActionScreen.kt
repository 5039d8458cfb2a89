package o

/**
 * The screen an action runs on; at run time it is the screen's activity, so its context.
 */
interface ActionScreen
