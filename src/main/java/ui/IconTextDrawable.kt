/*
 * Draws an optional icon followed by an uppercase text label, sizing itself from the laid-out
 * label when text was given and from the icon otherwise. The init block wraps and mutates the icon
 * and centres its bounds on y = 0. It then configures the paint, builds the StaticLayout through
 * layoutText and applies the tint. draw depends on those centred bounds by moving the origin to
 * the vertical middle. Alpha and colour filter go to the paint when text is set and to the icon
 * otherwise, while setTint applies to both.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import hr.telleza.android.jimba.mUCI.sme.rs.R
import androidx.core.graphics.drawable.DrawableCompat as DrawableUtils
import app.ResourceCompatUtils as ResourceUtils
import app.TypefaceLoader as MaterialTypeface
import java.util.Locale

class IconTextDrawable(private val context: Context?, icon: Drawable? = null, var colorRes: Int = R.color.uci_icon_selector, var text: String? = null) : Drawable() {

  var alphaFilter: AlphaFilter? = null

  private var icon: Drawable? = null

  private var textBounds = Rect()
  var showText = false
  private var textLayout: StaticLayout? = null

  val defaultText: Lazy<String?> = lazy(DefaultTextSupplier(this))
  private val paint = TextPaint(1)
  private var iconWidth: Int = 0
  private var textMargin: Int = 0
  private var label: CharSequence? = null

  override fun draw(canvas: Canvas) {
    // The icon bounds are centred on y = 0, so move the origin to the vertical middle.
    canvas.translate(0f, bounds.height() / 2f)
    icon?.draw(canvas)
    canvas.save().also { internalCount ->
      if (showText) {
        // Moves right past the icon and up by half the text height so the text is centred on the
        // same middle line as the icon. The save/restore pair undoes this shift.
        icon?.let { canvas.translate(it.intrinsicWidth.toFloat(), -textBounds.height() / 2f) }
        textLayout?.draw(canvas)
      }
      canvas.restoreToCount(internalCount)
    }
  }

  override fun getIntrinsicHeight(): Int {
    return if (text != null) {
      // When text is set, the height is a fixed dimension once the text is laid out. Before that
      // it is -1, meaning no intrinsic height.
      if (!textBounds.isEmpty) context?.resources?.getDimensionPixelSize(R.dimen.uci_icon_and_title_widget_text_height) ?: 0 else -1
    } else {
      icon?.intrinsicHeight ?: -1
    }
  }

  override fun getIntrinsicWidth(): Int {
    return if (text != null) {
      // textBounds already includes the icon width, so a layout width of 80, an icon of 24 and a
      // margin of 8 give 112.
      if (!textBounds.isEmpty) textBounds.right - textBounds.left + textMargin else -1
    } else {
      icon?.intrinsicWidth ?: -1
    }
  }

  override fun setAlpha(alpha: Int) {
    if (text != null) {
      if (paint.alpha != alpha) {
        paint.alpha = alpha
      }
    } else if (icon?.alpha != alpha) {
      icon?.alpha = alpha
    }
  }

  override fun getOpacity(): Int {
    return if (text != null) paint.alpha else icon?.alpha ?: 0
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    if (text != null) {
      if (paint.colorFilter !== colorFilter) {
        paint.colorFilter = colorFilter
      }
    } else if (icon?.colorFilter !== colorFilter) {
      icon?.colorFilter = colorFilter
    }
  }

  fun setTint(tint: Int?) {
    if (tint != null) {
      paint.color = tint
      icon?.let { DrawableUtils.setTint(it, tint) }
    }
  }

  fun layoutText() {
    label?.let {
      // Rounds the single-line desired width up (80.3 becomes 81) and uses it as the layout width,
      // so the label stays on one line.
      val textWidth = Math.ceil(Layout.getDesiredWidth(it, paint).toDouble()).toInt()
      val createdLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(it, 0, it.length, paint, textWidth)
          .setAlignment(Layout.Alignment.ALIGN_NORMAL)
          .setLineSpacing(0f, 1f)
          .setIncludePad(false)
          .build()
      } else {
        @Suppress("DEPRECATION")
        StaticLayout(it, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
      }.apply { textLayout = this }
      // Adds the icon width so the bounds span both the icon and the text.
      textBounds.set(0, 0, createdLayout.width + iconWidth, createdLayout.height)
      invalidateSelf()
    }
  }

  init {
    context?.let { context ->
      val iconDrawable = (icon ?: ResourceUtils.getDrawable(context, R.drawable.ic_navigation_arrowback_black))?.mutate()
      this.icon = iconDrawable?.let {
        DrawableUtils.wrap(it)
      }

      iconWidth = this.icon?.intrinsicWidth ?: 0
      val halfIconHeight = (this.icon?.intrinsicHeight ?: 0) / 2
      // A 24 px icon gets bounds (0, -12, 24, 12), which centres it on y = 0.
      this.icon?.setBounds(0, -halfIconHeight, iconWidth, halfIconHeight)

      text?.apply {
        textMargin = context.resources.getDimensionPixelSize(R.dimen.uci_icon_and_title_widget_text_margin)
        val scale = context.resources.displayMetrics.density
        paint.typeface = MaterialTypeface.loadTypeface(context, R.font.cairo_semibold)
        // The size is 15 per density unit, so a density of 2 gives 30 px.
        paint.textSize = 15f * scale
        paint.isDither = true
        paint.letterSpacing = 0.06f
        // The label is uppercased with the default locale. draw still skips it while showText is
        // false.
        label = this.uppercase(Locale.getDefault())
        layoutText()
      }
      setTint(app.ColorResolver.getColor(context, colorRes))
    }
  }

  class DefaultTextSupplier(val owner: IconTextDrawable) : () -> String? {
    /**
     * Resolves only when defaultText is first read and returns null if there is no context.
     */
    override fun invoke(): String? = owner.context?.resources?.getString(R.string.uci_empty_text)
  }
}
