package o

/** A request for authentication, passed back to an embedding app as one key/value pair. */
class AuthenticationRequest(val key: String, val value: String?)
