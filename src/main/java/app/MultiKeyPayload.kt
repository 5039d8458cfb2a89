/*
 * Singleton PayloadKind with no state of its own, MultiKeyPayload.
 */
package app

object MultiKeyPayload : PayloadKind()
