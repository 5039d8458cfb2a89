package validation

/**
 * The screen that holds the validated items.
 */
interface Host
