package o

/**
 * The kind of element a ThreadProcessor collects. No caller reads anything of it yet.
 */
class ElementType
