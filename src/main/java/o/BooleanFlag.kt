package o

/** A yes/no state a view keeps. */
class BooleanFlag(var value: Boolean)
