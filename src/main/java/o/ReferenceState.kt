/*
 * Holds a rule's current result and the result before it.
 */
package o

data class ReferenceState(var result: Boolean, var previous: Boolean?)
