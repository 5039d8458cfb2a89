package o

/** A growable list of elements (the elements a ThreadProcessor collects). */
typealias ElementList<T> = ArrayList<T>
