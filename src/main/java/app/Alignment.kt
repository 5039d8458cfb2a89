/*
 * Enumerates four alignment choices: left, center, right and mixed.
 */
package app

enum class Alignment {
    LEFT,

    CENTER,

    RIGHT,

    MIXED
}
