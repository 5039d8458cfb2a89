package o

/**
 * A text colour value of type [T] as the login's colour setter receives it.
 */
class TextColor<T>(@JvmField val value: T)
