/*
 * A singleton BindingBase with no members of its own.
 */
package app

object ReportNone : BindingBase()
