package o

/** An item sent with a back-end call of a reference (parcelled by the class that holds it). */
interface ParserItem
