/*
 * Checks that ColoredDividerDecoration draws its divider under rows that were given a colour,
 * inset from both sides by a resource dimension and lifted by the bottom padding of rows that
 * implement PaddedViewHolder, and that a string that cannot be parsed as a colour makes drawing
 * fail. Each case lays out a real RecyclerView at 1080x400 with 40px rows, runs the decoration's
 * onDraw on a bitmap canvas, and then reads the bounds of its private divider drawable by
 * reflection. One decoration instance is drawn several times, so each reading is copied as soon as
 * it is taken.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColoredDividerDecorationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Passes null as the third BaseViewHolder argument, and dataBinding() returns the binding this
     * row was built with.
     */
    private open class Row(context: Context, private val binding: ViewDataBinding) : BaseViewHolder(context, binding, null) {
        override fun dataBinding() = binding
    }

    /**
     * Differs from Row only by implementing PaddedViewHolder; the adapter creates it for view type
     * 1.
     */
    private class PaddedRow(context: Context, binding: ViewDataBinding) : Row(context, binding), PaddedViewHolder

    /** Rows 40px high with 6px bottom padding; each row's divider colour and paddedness as given. */
    private fun list(vararg rows: Pair<String?, Boolean>): RecyclerView {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<Row>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
                val binding = RadioGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A fixed 40px height puts the bottom of row n at 40 * (n + 1), which is what the
                // expected tops are based on.
                binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
                // The 6px bottom padding is what a padded row's divider is expected to sit above:
                // 80 - 6 = 74 for the second row.
                binding.root.setPadding(0, 0, 0, 6)
                return if (viewType == 1) PaddedRow(parent.context, binding) else Row(parent.context, binding)
            }
            // The Boolean of each pair selects view type 1 for padded rows, so onCreateViewHolder
            // can pick the holder class.
            override fun getItemViewType(position: Int) = if (rows[position].second) 1 else 0
            override fun onBindViewHolder(holder: Row, position: Int) {
                // A null first value leaves the row without a divider colour.
                holder.dividerColor = rows[position].first
            }
        }
        // Exact measure and layout calls give the children real positions without a window; onDraw
        // reads those positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        return list
    }

    private fun drawnBounds(decoration: ColoredDividerDecoration, list: RecyclerView): Rect {
        // The bitmap has the same size as the list, and each call gets a fresh RecyclerView.State.
        decoration.onDraw(Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)), list, RecyclerView.State())
        val field = ColoredDividerDecoration::class.java.getDeclaredField("divider").apply { isAccessible = true }
        // The copy keeps a later onDraw on the same decoration from changing the Rect that was
        // returned.
        return Rect((field.get(decoration) as Drawable).bounds)
    }

    @Test
    fun theDividerIsDrawnUnderColouredRowsInsetByThePaddingAndWithinPaddedRows() {
        // Resource dimension by which the divider is expected to be inset on the left and on the
        // right.
        val padding = context.resources.getDimensionPixelSize(2131165523)
        val decoration = ColoredDividerDecoration(context)
        // No row here has a colour, so the bounds are read before any coloured draw and are
        // asserted to be empty below.
        val untouched = drawnBounds(decoration, list(null to false, null to true))

        val plain = drawnBounds(decoration, list("#FF0000" to false, null to false))
        assertEquals(padding, plain.left)
        // The divider starts at the bottom of the first 40px row, and its right edge is 1080 minus
        // the same inset.
        assertEquals(40, plain.top)
        assertEquals(1080 - padding, plain.right)
        assertEquals(untouched.isEmpty, true)

        val padded = drawnBounds(decoration, list(null to false, "#00FF00" to true))
        // The coloured row is the padded second one, so its bottom of 80 is moved up by the 6px
        // padding.
        assertEquals(80 - 6, padded.top)
    }

    @Test
    fun aColourThatIsNoColourIsRefused() {
        // "red-ish" is not a colour string, and the failure is expected to surface as
        // IllegalArgumentException during onDraw.
        assertThrows(IllegalArgumentException::class.java) {
            drawnBounds(ColoredDividerDecoration(context), list("red-ish" to false))
        }
    }
}
