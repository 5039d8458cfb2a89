package app

/**
 * The base of the app's screen components (item lists and the like); a component keeps its own
 * state, the base adds none.
 */
abstract class ComponentBase
