package o

/** The arguments of an SMS code step: the id of the session the code belongs to. */
class SessionArgs(val id: String)
