/*
 * Checks that RadioGroupFragment reports a checked change in its container group to the fragment
 * itself when the fragment implements RadioGroupListener, keeps checkedId in step, and fails to
 * attach when the fragment does not implement it.
 */
package app

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioGroupFragmentTest {

    class Choices : RadioGroupFragment(), RadioGroupListener {
        /**
         * Every checked id the listener hears, in order, so a repeated or missing call shows up.
         */
        val chosen = mutableListOf<Int>()
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            chosen += checkedId
        }
    }

    /**
     * Subclass without the listener interface, for the refusal case.
     */
    class Deaf : RadioGroupFragment()

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theChoiceMadeInTheGroupGoesToTheScreen() {
        val screen = Choices()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val first = RadioButton(screen.requireContext()).apply { id = 101 }
        val second = RadioButton(screen.requireContext()).apply { id = 102 }
        /**
         * Buttons added after the fragment is attached still report, since they join the container
         * group.
         */
        screen.container.addView(first)
        screen.container.addView(second)
        /**
         * -1 is the value RadioGroup uses when no button is checked.
         */
        assertEquals(-1, screen.checkedId)

        second.performClick()

        assertEquals(listOf(102), screen.chosen)
        assertEquals(102, screen.checkedId)
    }

    @Test
    fun aScreenThatDoesNotListenIsRefused() {
        val manager = activity().supportFragmentManager
        assertThrows(ClassCastException::class.java) {
            // The commit itself is expected to throw ClassCastException, so the refusal happens
            // while attaching and not on the first click.
            manager.beginTransaction().add(android.R.id.content, Deaf()).commitNow()
        }
    }
}
