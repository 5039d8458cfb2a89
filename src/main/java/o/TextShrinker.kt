package o

import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView

class TextShrinker(private var textView: TextView, private var text: String) : Runnable {
    private var scaleFactor = 0.98f

    override fun run() {
        val bounds = Rect()
        textView.paint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = bounds.width()
        val viewWidth = textView.width
        // Scale the text down when it is at least as wide as the view
        if (viewWidth != 0 && textWidth >= viewWidth) {
            textView.text = text
            // Fits text to the view, shaved 2% for slack: view 300px, text 400px at 40px gives
            // 300/400*40*0.98 = 29.4px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth.toFloat() / textWidth * textView.textSize * scaleFactor)
        }
    }
}
