/*
 * Declares two enum constants, MIN and MAX, and no other members.
 */
package app

enum class Bound {
    MIN,
    MAX
}
