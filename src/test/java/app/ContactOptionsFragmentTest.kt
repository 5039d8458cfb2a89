/*
 * Checks the ContactOptionsFragment hosted by ContactUsActivity. It expects the title to come from
 * the EXTRA_TITLE extra or else a default string, twelve option rows, the call row to show the
 * bank phone number while the web-chat row hides its action text, and a tap on call to start a
 * tel: VIEW intent once something can handle it. The e-mail option, with nothing registered to
 * handle it, is expected to show a toast and start no activity.
 */
package app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactOptionsFragmentTest {

    private fun contacts(title: String?): ContactUsActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContactUsActivity::class.java)
        // The extra is added only for a non-null title, so contacts(null) exercises the default
        // title.
        title?.let { intent.putExtra(ContactUsActivity.EXTRA_TITLE, it) }
        return Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
    }

    /**
     * The fragment is looked up in R.id.container, and its binding is read directly.
     */
    private fun ContactUsActivity.binding() =
        (supportFragmentManager.findFragmentById(R.id.container) as ContactOptionsFragment).binding

    @Test
    fun theBanksContactsAreListedAndACallDialsTheBank() {
        val activity = contacts("Call us")
        val binding = activity.binding()
        assertEquals("Call us", binding.title.text.toString())
        assertEquals(12, binding.optionsContainer.childCount)
        // A row shows its action text unless the menu marks it as having none.
        val call = binding.optionsContainer.requireViewById<View>(R.id.optionCall)
        assertEquals(activity.getString(R.string.contact_bank_phone_number), call.requireViewById<TextView>(R.id.actionText).text.toString())
        assertEquals(View.GONE, binding.optionsContainer.requireViewById<View>(R.id.optionWebChat).requireViewById<View>(R.id.actionText).visibility)

        // The expected dial intent is built from the same phone-number string the row displays.
        val dial = Intent(Intent.ACTION_VIEW, Uri.parse("tel:${activity.getString(R.string.contact_bank_phone_number)}"))
        // Registering a handler with the shadow package manager makes the dial intent resolvable;
        // the e-mail test registers none.
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        call.performClick()
        // Only the tel: URI is compared, not the action or target.
        assertEquals(dial.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun anEmailThatNoAppCanSendIsToldAndOpensNothing() {
        val activity = contacts(null)
        assertEquals(activity.getString(R.string.contact_us_title), activity.binding().title.text.toString())

        activity.binding().optionsContainer.requireViewById<View>(R.id.optionSendEmail).performClick()
        // Idling lets a toast posted by the click be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.contact_no_email_app), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
