package app

/** What a type binding builds its entity from. */
interface ParserInput
