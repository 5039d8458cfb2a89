package app

/** A parser of the session's source data that a ParserHandler wraps. */
interface SourceParser
