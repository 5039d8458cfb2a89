package o

/**
 * Base of the variants; it declares no members of its own.
 */
abstract class Variant
