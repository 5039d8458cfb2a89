/*
 * Checks ContactsFragment against phone contacts served by a Robolectric content provider. open
 * seeds two rows, attaches the fragment with a ContactsConfig key and an Opener as listener, then
 * polls the main looper until the contacts reach the adapter. Picking a row calls select on the
 * Opener and publishes the contact's number on the bus's SET channel under the config key, which
 * the Opener also receives. The search matches names in any case and numbers without their spaces.
 * Filtering runs off the main thread, so namesOnceFiltered polls until the expected names are
 * shown.
 */
package o

import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ContactItem as Contact
import app.ContactsLoaderTest
import common.EventSubscriber
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so views inflated from then on use it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // A frame with id android.R.id.content is the container the fragment is added to.
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content })
        }
    }

    class Opener : Coordinator<Any, Any>, EventSubscriber {
        /**
         * Subscribes to SET events for the key payee, the same key open passes in ContactsConfig,
         * so a published number reaches onEvent.
         */
        val bus = EventBus().also { it.channel("SET").subscribe(this, "payee") }
        val picked = mutableListOf<String>()
        val published = mutableListOf<String?>()
        override fun select(contact: Contact) {
            picked += contact.name
        }
        override fun eventBus() = bus
        override fun onEvent(channel: String, key: String, data: String?) {
            published += data
        }
    }

    private fun open(opener: Opener): ContactsFragment {
        ContactsLoaderTest.Contacts.rows = listOf(
            listOf("Ana Horvat", "+385 91 111", Phone.CONTENT_ITEM_TYPE, "com.google"),
            listOf("Ivo Ivić", "+385 92 222", Phone.CONTENT_ITEM_TYPE, "local")
        )
        Robolectric.setupContentProvider(ContactsLoaderTest.Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ContactsFragment().apply {
            recognizerState = ContactsConfig("payee")
            listener = opener
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireBinding().recyclerView
        // Contacts load asynchronously: up to 100 tries with a 20 ms pause each, returning as soon
        // as the adapter has items.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (list.adapter!!.itemCount > 0) return fragment
            Thread.sleep(20)
        }
        return fragment
    }

    private fun names(list: RecyclerView): List<String> {
        // A RecyclerView has child views only after measure and layout; 1080 by 1920 leaves room
        // for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map {
            (list.getChildViewHolder(list.getChildAt(it)) as ContactItem).contact.name
        }
    }

    /** The filter works off the main thread: the names shown once [expected] arrive, or after ten seconds. */
    private fun namesOnceFiltered(list: RecyclerView, expected: List<String>): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var shown = names(list)
        while (shown != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            shown = names(list)
        }
        return shown
    }

    @Test
    fun theListShowsThePhoneContactsAndHandsThePickedOneBack() {
        val opener = Opener()
        val fragment = open(opener)
        val list = fragment.requireBinding().recyclerView
        assertEquals(listOf("Ana Horvat", "Ivo Ivić"), names(list))

        // The second row is Ivo Ivić, so his name is picked and his number is published.
        list.getChildAt(1).performClick()

        assertEquals(listOf("Ivo Ivić"), opener.picked)
        assertEquals(listOf<String?>("+385 92 222"), opener.published)
    }

    @Test
    fun theSearchMatchesNamesInAnyCaseAndNumbersWithoutSpaces() {
        val fragment = open(Opener())
        val binding = fragment.requireBinding()

        binding.searchView.setQuery("HORV", false)
        assertEquals(listOf("Ana Horvat"), namesOnceFiltered(binding.recyclerView, listOf("Ana Horvat")))

        // Spaces in the stored number are ignored, so 92222 matches +385 92 222.
        binding.searchView.setQuery("92222", false)
        assertEquals(listOf("Ivo Ivić"), namesOnceFiltered(binding.recyclerView, listOf("Ivo Ivić")))

        // An empty query brings back the full list.
        binding.searchView.setQuery("", false)
        assertEquals(listOf("Ana Horvat", "Ivo Ivić"), namesOnceFiltered(binding.recyclerView, listOf("Ana Horvat", "Ivo Ivić")))
    }
}
