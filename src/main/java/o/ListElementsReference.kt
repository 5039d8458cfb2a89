package o

/**
 * A reference to a list's elements; o.ListContext carries it when there is one.
 */
class ListElementsReference
