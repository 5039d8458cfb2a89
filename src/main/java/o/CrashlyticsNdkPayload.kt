/*
 * Provides a single shared instance of the withNdkPayload class.
 */
package o

object CrashlyticsNdkPayload : withNdkPayload()
