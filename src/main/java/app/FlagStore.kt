package app

/** A store of flags of type [T] under string keys. */
interface FlagStore<T>
