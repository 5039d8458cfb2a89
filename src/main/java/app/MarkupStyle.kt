package app

/**
 * The look that markup tags give their text (the bg tag's background).
 */
interface MarkupStyle {
    fun backgroundStyle(): BackgroundStyle
}

/**
 * Corner radius and padding, in pixels, of a background behind marked text.
 */
class BackgroundStyle(val cornerRadius: Float, val padding: Float)
