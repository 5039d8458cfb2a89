package ui

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * The look of a button in one state: its text colour and its shape's stroke (colour and style,
 * "dashed" or solid) and fill; colours are "#RRGGBB" or "#AARRGGBB" strings, null: none.
 */
class StateStyle(
    val textColor: String?,
    val strokeColor: String?,
    val strokeStyle: String?,
    val fillColor: String?
)

/**
 * A button style the back end sends: its name ("RoundedButtonStyle", "LinkButtonStyle") and its
 * look when enabled, pressed (null: as enabled) and disabled (null: as enabled).
 */
abstract class ButtonStyle(
    val styleName: String,
    var enabled: StateStyle,
    var pressed: StateStyle?,
    var disabled: StateStyle?
)

/** A filled or outlined button with rounded corners: size 10 (small) or 20 (large), full width or not. */
class RoundedButtonStyle(
    enabled: StateStyle,
    pressed: StateStyle?,
    disabled: StateStyle?,
    val size: Int,
    val fullWidth: Boolean
) : ButtonStyle("RoundedButtonStyle", enabled, pressed, disabled)

/** A button shown as a link: size 10 (small) or 20 (large). */
class LinkButtonStyle(
    enabled: StateStyle,
    pressed: StateStyle?,
    disabled: StateStyle?,
    val size: Int
) : ButtonStyle("LinkButtonStyle", enabled, pressed, disabled)

/** Loads the app's fonts. */
object FontLoader {

    /** The font resource's typeface; null when it cannot be loaded. */
    @JvmStatic
    fun loadTypeface(context: Context, @FontRes font: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, font)
        } catch (notFound: android.content.res.Resources.NotFoundException) {
            null
        }
}
