package o

/**
 * Base of the development platform payloads; it declares no members of its own.
 */
open class NdkPayload
