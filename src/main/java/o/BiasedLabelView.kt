/*
 * Inflates a label into this ConstraintLayout and lets callers set its text and horizontal
 * constraint bias.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

public class BiasedLabelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding: LabelViewBinding

  init {
    binding = LabelViewBinding.inflate(LayoutInflater.from(context), this)
  }

  public fun setText(
    text: String,
  ) {
    binding.label.setText(text)
  }

  public fun setHorizontalBias(
    offset: Float,
  ) {
    // Reassigning layoutParams requests a new layout so the new bias applies; 0 pins the label to
    // the start, 1 to the end.
    binding.label.layoutParams =
        (
            binding.label.layoutParams as ConstraintLayout.LayoutParams
        ).also {
          it.horizontalBias = offset
        }
  }

  public companion object
}
