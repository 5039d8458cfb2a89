/*
 * Line background span that draws a rounded rectangle behind only the characters it covers on each
 * line. For every line, drawBackground clamps the span's range to the line. It sums per-character
 * widths, with their character styles applied, before, within and after that range. It then shifts
 * by the line's last alignment span and fills the result. Color, radius and span range go through
 * a Parcel.
 */
package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan

class RoundedBackgroundSpan(var color: Int, var radius: Int) : LineBackgroundSpan, Parcelable {

  constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
    spanStart = parcel.readInt()
    spanEnd = parcel.readInt()
  }

  override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lnum: Int) {
    if (text !is SpannedString)
      return

    // The span range is looked up once and kept in spanStart and spanEnd for later lines.
    if (spanUnresolved) {
      spanStart = text.getSpanStart(this)
      spanEnd = text.getSpanEnd(this)
    }

    // Clamps the span to this line: a line of 10..20 with a span of 5..15 gives 10..15; a span
    // ending at 8 gives lastSymbol 10, equal to start, so nothing is drawn.
    val firstSymbol = Math.max(start, Math.min(spanStart, end))
    val lastSymbol = Math.min(end, Math.max(spanEnd, start))

    if (firstSymbol == end || lastSymbol == start)
      return

    // A lone space in the range gets no background.
    if (lastSymbol - firstSymbol == 1 && text[firstSymbol] == ' ')
      return

    var leftAggregator = 0f
    var rightAggregator = 0f
    var backgroundAggregator = 0f

    (start until end).forEach { i ->
      val characterStyles = text.getSpans(i, i + 1, CharacterStyle::class.java)
      // Resetting from the line's paint for each character keeps one character's styles from
      // leaking into the next.
      textPaint.set(p)
      for (characterStyle in characterStyles) {
        characterStyle.updateDrawState(textPaint)
      }
      when {
        i < firstSymbol -> leftAggregator += textPaint.measureText(text, i, i + 1)
        i < lastSymbol -> backgroundAggregator += textPaint.measureText(text, i, i + 1)
        else -> rightAggregator += textPaint.measureText(text, i, i + 1)
      }
    }

    val textAlignments = text.getSpans(start, end, AlignmentSpan::class.java)
    if (textAlignments.isNotEmpty()) {
      val lastAlignmentSpan = textAlignments[textAlignments.size - 1]
      val alignment = lastAlignmentSpan.alignment ?: Layout.Alignment.ALIGN_NORMAL
      when (alignment) {
        Layout.Alignment.ALIGN_OPPOSITE -> {
          // Free space is the line width minus all measured text; opposite alignment pushes
          // everything right by that amount.
          leftAggregator += right - left - leftAggregator - rightAggregator - backgroundAggregator
        }
        Layout.Alignment.ALIGN_CENTER -> {
          // For example, a width of 100 with 60 of text moves the text 20 to the right.
          val alignCorrection = (right - left - leftAggregator - rightAggregator - backgroundAggregator) / 2
          leftAggregator += alignCorrection
        }
        else -> {
          leftAggregator += left
        }
      }
    }

    rect.set(left + leftAggregator, top.toFloat(), left + leftAggregator + backgroundAggregator, bottom.toFloat())
    c.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), fillPaint)
  }

  /**
   * The order color, radius, start, end matches the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, i: Int) {
    with(parcel) {
      writeInt(fillPaint.color)
      writeInt(radius)
      writeInt(spanStart)
      writeInt(spanEnd)
    }
  }

  override fun describeContents() = 0

  private val textPaint = TextPaint()
  private val fillPaint = Paint()
  private val rect = RectF()

  private var spanStart: Int = -1
  private var spanEnd: Int = -1
  private var spanUnresolved: Boolean = true

  init {
    fillPaint.isAntiAlias = true
    fillPaint.color = color
    spanUnresolved = spanStart == -1 || spanEnd == -1
  }

  companion object CREATOR : Parcelable.Creator<RoundedBackgroundSpan> {
    override fun createFromParcel(parcel: Parcel): RoundedBackgroundSpan {
      return RoundedBackgroundSpan(parcel)
    }

    override fun newArray(size: Int): Array<RoundedBackgroundSpan?> {
      return arrayOfNulls(size)
    }
  }
}
