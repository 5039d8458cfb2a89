/*
 * Checks GroupingTextWatcher on a real EditText: a group size of 4 spaces the digits into fours,
 * stripSeparators gives them back bare, and a trailing separator is dropped, while a size of 0
 * leaves the text as typed.
 */
package o

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupingTextWatcherTest {

    @Test
    fun typedDigitsAreGroupedAndTheSeparatorsStripBackOut() {
        val field = EditText(RuntimeEnvironment.getApplication())
        val watcher = GroupingTextWatcher(field, 4)
        field.addTextChangedListener(watcher)

        // Eight digits make two groups of four, so 12345678 becomes 1234 5678.
        field.setText("12345678")
        assertEquals("1234 5678", field.text.toString())
        assertEquals("12345678", watcher.stripSeparators().toString())

        // a separator left at the end is dropped
        field.setText("1234 ")
        assertEquals("1234", field.text.toString())
    }

    @Test
    fun withoutAGroupSizeTheTextStaysAsTyped() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(GroupingTextWatcher(field, 0))
        field.setText("12345678")
        assertEquals("12345678", field.text.toString())
    }
}
