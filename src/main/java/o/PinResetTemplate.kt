package o

/**
 * The template that the PIN reset sends with the new PIN, named when the screen starts; [EMPTY] when none is
 * named, and an unknown name is refused by valueOf. [reset] is called as the reset closes; a template holds
 * nothing to clear.
 */
enum class PinResetTemplate {
    EMPTY;

    fun reset() = Unit
}
