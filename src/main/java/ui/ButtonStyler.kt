/*
 * Turns a ButtonStyle description into TextView styling. applyStateColors builds a background
 * StateListDrawable and a matching text ColorStateList from the pressed, enabled and disabled
 * state styles; createShape makes each background shape from hex-string stroke and fill colors.
 * applyStyle sets font, text size, padding, width and minimum height by style name and size, using
 * fixed resource ids. An unknown name or size leaves font and size untouched but still resets the
 * minimum height to 0 and centers the text.
 */
package ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import java.util.LinkedList

object ButtonStyler {

  fun applyStateColors(textView: TextView, style: ButtonStyle) {

      val stateDrawable = StateListDrawable()

      // These two lists are parallel: the state spec at each index pairs with the text color at
      // the same index, as ColorStateList requires.
      val states = LinkedList<IntArray>()
      val colors = LinkedList<Int>()

      // Pressed goes first because StateListDrawable and ColorStateList both use the first
      // matching spec. Placed after the enabled entry, it would never show on an enabled, pressed
      // button.
      if (style.pressed != null) {
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), createShape(textView.context, style, style.pressed!!))
        states.add(intArrayOf(android.R.attr.state_pressed))
        // parseColor throws IllegalArgumentException on a malformed color string, and a null
        // textColor throws NullPointerException through !!.
        colors.add(Color.parseColor(style.pressed?.textColor!!))
      }

      stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), createShape(textView.context, style, style.enabled))
      states.add(intArrayOf(android.R.attr.state_enabled))
      colors.add(Color.parseColor(style.enabled.textColor))

      if (style.disabled != null) {
        // The negated attribute means "not enabled", so this entry matches only disabled buttons.
        stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), createShape(textView.context, style, style.disabled!!))
        states.add(intArrayOf(-android.R.attr.state_enabled))
        colors.add(Color.parseColor(style.disabled?.textColor!!))
      }
      val colorStateList = ColorStateList(states.toTypedArray(), colors.toIntArray())
      textView.setTextColor(colorStateList)
      textView.background = stateDrawable
  }

  /**
   * Returns null when the state has neither a stroke nor a fill color, which leaves that state
   * without a background.
   */
  private fun createShape(context: Context, style: ButtonStyle, state: StateStyle): Drawable? {
    var shape: GradientDrawable? = null

    val stroke = state.strokeColor
    if (stroke != null) {
      shape = GradientDrawable()
      // Any strokeStyle other than "dashed", including null, gives a solid stroke. Both kinds are
      // 1dp wide, and dashed strokes use 8dp dashes with 8dp gaps.
      if (state.strokeStyle == "dashed") {
        shape.setStroke(
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
          ).toInt(), Color.parseColor(stroke), TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
          ), TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
          )
        )
      } else {
        shape.setStroke(
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
          ).toInt(), Color.parseColor(stroke)
        )
      }
    }
    val fill = state.fillColor
    if (fill != null) {
      if (shape == null) shape = GradientDrawable()
      shape.setColor(Color.parseColor(fill))
    }
    // Only RoundedButtonStyle gets rounded corners: size 10 or 20 picks a dimension resource, and
    // any other size stays square with radius 0.
    shape?.apply {
      this.shape = GradientDrawable.RECTANGLE
      when(style.styleName) {
        "RoundedButtonStyle" -> {
          // Assumes any style named "RoundedButtonStyle" is a RoundedButtonStyle; otherwise the
          // cast throws.
          cornerRadius = when((style as RoundedButtonStyle).size) {
            10 -> {
              context.resources.getDimension(2131165272)
            }
            20 -> {
              context.resources.getDimension(2131165270)
            }
            else -> 0f
          }
        }
      }
    }

    return shape
  }

  /**
   * The dimension is read in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling it a
   * second time.
   */
  private fun applyTextStyle(textView: TextView, @FontRes font: Int, @DimenRes textSize: Int) {
    textView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      textView.context.resources.getDimension(textSize)
    )
    textView.setTypeface(FontLoader.loadTypeface(textView.context, font))
  }

  fun applyStyle(textView: TextView, style: ButtonStyle) {
    var minHeight = 0
    // For RoundedButtonStyle the view must already have layout params, or setting width below
    // throws.
    val layoutParams = textView.layoutParams
    when (style.styleName) {
      "RoundedButtonStyle" -> {
        (style as RoundedButtonStyle).let { style ->
          when (style.size) {
            10 -> {
              applyTextStyle(
                textView,
                2131296265,
                2131165888
              )
              // On API 22 and up this removes the press elevation animation and the resting
              // elevation; older devices keep their defaults.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView.stateListAnimator = null
                textView.elevation = 0f
              }
              // Only the end padding is replaced; start, top and bottom keep their current values.
              textView.setPaddingRelative(
                textView.paddingStart,
                textView.paddingTop,
                textView.context.resources.getDimensionPixelSize(2131165526),
                textView.paddingBottom
              )
              minHeight = textView.context.resources.getDimensionPixelSize(2131165273)
            }
            20 -> {
              applyTextStyle(
                textView,
                2131296265,
                2131165883
              )
              textView.letterSpacing = 0.111f
              minHeight = textView.context.resources.getDimensionPixelSize(2131165271)
            }
          }
          layoutParams.width = if (style.fullWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
      }
      "LinkButtonStyle" -> {
        when ((style as LinkButtonStyle).size) {
          10 -> {
            applyTextStyle(
              textView,
              2131296265,
              2131165886
            )
          }
          20 -> {
            applyTextStyle(
              textView,
              2131296265,
              2131165884
            )
          }
        }
        // Link buttons lose all padding, whatever the size.
        textView.setPadding(0, 0, 0, 0)
      }
    }

    // Assigning the params back makes the view lay out again with the changed width.
    textView.layoutParams = layoutParams

    // View and TextView each keep their own minimum height, so both are set. The value stays 0 for
    // link styles and for unknown sizes.
    textView.minimumHeight = minHeight
    textView.minHeight = minHeight
    textView.gravity = Gravity.CENTER

  }
}
