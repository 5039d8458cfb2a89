package app

/**
 * Which screens to pop from the back stack before a screen is shown: back to the first of the
 * target tags still present (including it when inclusive), or the top screen when no tags are given.
 */
class PopInstruction(val targetTags: List<String>?, val inclusive: Boolean)
