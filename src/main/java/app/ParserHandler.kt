package app

/** Handles parsing for a session through the parser it wraps. */
open class ParserHandler<T>(val session: Session, val originalParser: T)
