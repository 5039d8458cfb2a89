/*
 * Declares a single shared NdkPayload instance with no members of its own.
 */
package o

object DevelopmentPlatform : NdkPayload()
