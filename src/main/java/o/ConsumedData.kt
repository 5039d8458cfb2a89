package o

/**
 * The data a list has consumed; o.ListContext carries it.
 */
class ConsumedData
