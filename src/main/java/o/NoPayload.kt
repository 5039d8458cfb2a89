/*
 * A single shared ReportPayload instance that carries no data.
 */
package o

object NoPayload : ReportPayload()
