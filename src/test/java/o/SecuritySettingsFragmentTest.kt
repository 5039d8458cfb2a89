/*
 * Checks the security settings screen made by SecuritySettingsFragment.create. Its rows are found
 * by integer view tags and read through their visible texts. The host activity implements
 * DeviceActions and records each action a row click requests, so the tests compare the clicks with
 * that list. A first argument of 100 makes the status row offer blocking and 101 makes it offer
 * unblocking. With 0, the row appears only when the last argument is true, and a click then
 * reports an unknown block state to the host.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecuritySettingsFragmentTest {

    /** A host that records which security action the screen asked for. */
    class Host : AppCompatActivity(), SecuritySettingsFragment.DeviceActions {
        /**
         * Names of the DeviceActions calls, in the order they were made.
         */
        val actions = mutableListOf<String>()
        override fun changeUserId() { actions += "changeUserId" }
        override fun resetPassword() { actions += "resetPassword" }
        override fun resetPin() { actions += "resetPin" }
        override fun changePhone() { actions += "changePhone" }
        override fun changeEmail() { actions += "changeEmail" }
        override fun blockUser() { actions += "blockUser" }
        override fun unblockUser() { actions += "unblockUser" }
        override fun onUnknownBlockState() { actions += "unknown" }
        override fun onResumed() = Unit
    }

    private fun open(fragment: SecuritySettingsFragment): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /**
     * Each row carries its id as a view tag; findViewWithTag returns null when the screen has no
     * such row.
     */
    private fun row(fragment: SecuritySettingsFragment, id: Int): ViewGroup? =
        fragment.requireView().findViewWithTag(id)

    /**
     * Collects the text of every visible TextView under the row, depth first, so hidden labels are
     * left out. A null row gives an empty list.
     */
    private fun texts(row: ViewGroup?): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        row?.let(::walk)
        return found
    }

    @Test
    fun theUserIdStatusRowOffersBlockingAndChangesToUnblocking() {
        val fragment = SecuritySettingsFragment.create(100, "+385911234567", "ana@example.com", false)
        val host = open(fragment)
        // Row 3 is the user ID status row, row 4 the phone and row 5 the e-mail.
        assertEquals(listOf("User ID status", "Block user ID"), texts(row(fragment, 3)))
        assertEquals(listOf("Phone", "+385911234567"), texts(row(fragment, 4)))

        // The first click happens in state 100 and requests blockUser. After update sets 101, the
        // same row requests unblockUser.
        row(fragment, 3)!!.performClick()
        // update refreshes the existing rows with the new state, phone and e-mail.
        fragment.update(101, "+385917654321", "ana@example.org")
        row(fragment, 3)!!.performClick()

        assertEquals(listOf("blockUser", "unblockUser"), host.actions)
        assertEquals(listOf("User ID status", "Unblock user ID"), texts(row(fragment, 3)))
        assertEquals(listOf("E-mail", "ana@example.org"), texts(row(fragment, 5)))
    }

    @Test
    fun withoutABlockStateTheStatusRowShowsOnlyInAnonymousUse() {
        val signedIn = SecuritySettingsFragment.create(0, null, null, false)
        open(signedIn)
        // With state 0 and no anonymous use, there is no status row at all.
        assertNull(row(signedIn, 3))
        // A null phone must not appear as the text "null".
        assertFalse(texts(row(signedIn, 4)).contains("null"))

        val anonymous = SecuritySettingsFragment.create(0, null, null, true)
        val host = open(anonymous)
        assertEquals(listOf("User ID status"), texts(row(anonymous, 3)))
        // With no known block state, the click goes to onUnknownBlockState.
        row(anonymous, 3)!!.performClick()
        assertTrue(host.actions == listOf("unknown"))
    }
}
