/*
 * Declares a single shared Mode instance with no members of its own.
 */
package app

object DefaultMode : Mode()
