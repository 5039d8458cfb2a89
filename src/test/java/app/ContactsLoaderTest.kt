/*
 * Checks ContactsLoader.loadContacts against a fake provider registered under
 * ContactsContract.AUTHORITY. The provider leaves out every row whose account type appears in the
 * selection args, uses each remaining row's index as its contact id, and fills only the columns
 * that were asked for. The first test expects duplicates to come once, and rows with no number,
 * with a non-phone mime type or from an excluded account to be left out. The second expects the
 * contact to be found when every row is excluded, which this provider only does for a query
 * without args.
 */
package app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactsLoaderTest {

    /** The Contacts provider with the given rows (name, number, mime type, account type); it applies the loader's account filter. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true

        /**
         * The selection string is ignored; only args decide which rows are left out.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // it[3] is the account type; with null args nothing is filtered. Ids count the
            // filtered rows, so two identical rows get different ids (0 and 1).
            rows.filter { args == null || it[3] !in args }.forEachIndexed { id, (name, number, mime, _) ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        ContactsContract.Data.CONTACT_ID -> id
                        ContactsContract.Contacts.DISPLAY_NAME -> name
                        // An empty number string reports no phone number.
                        ContactsContract.Contacts.HAS_PHONE_NUMBER -> if (number.isEmpty()) 0 else 1
                        Phone.NUMBER -> number
                        ContactsContract.Data.MIMETYPE -> mime
                        else -> null
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Held in the companion because Robolectric creates the provider instance itself; load
             * sets the rows before registering it.
             */
            var rows = listOf<List<String>>()
        }
    }

    private fun load(vararg rows: List<String>): List<String> {
        Contacts.rows = rows.toList()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // runBlocking waits for the loader's result, and each contact becomes "name number" so
        // whole lists can be compared.
        return runBlocking { ContactsLoader(RuntimeEnvironment.getApplication()).loadContacts() }.map { "${it.name} ${it.number}" }
    }

    @Test
    fun phoneContactsComeOnceAndMessengerAccountsAreLeftOut() {
        // Of the six rows, only the first of the two identical rows and the row from the "local"
        // account are expected to remain, in that order.
        assertEquals(
            listOf("Ana +38591111", "Ivo +38592222"),
            load(
                listOf("Ana", "+38591111", Phone.CONTENT_ITEM_TYPE, "com.google"),
                listOf("Ana", "+38591111", Phone.CONTENT_ITEM_TYPE, "com.google"),
                listOf("Bob", "+38593333", Phone.CONTENT_ITEM_TYPE, "com.viber"),
                listOf("Eve", "", Phone.CONTENT_ITEM_TYPE, "com.google"),
                listOf("Mia", "mia@example.com", "vnd.android.cursor.item/email_v2", "com.google"),
                listOf("Ivo", "+38592222", Phone.CONTENT_ITEM_TYPE, "local")
            )
        )
    }

    @Test
    fun whenOnlyMessengerAccountsHoldContactsTheUnfilteredQueryFindsThem() {
        assertEquals(
            listOf("Bob +38593333"),
            load(listOf("Bob", "+38593333", Phone.CONTENT_ITEM_TYPE, "com.whatsapp"))
        )
    }
}
