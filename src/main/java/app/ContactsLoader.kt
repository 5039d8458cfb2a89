/*
 * Reads contacts that have a phone number from the Android contacts provider on the IO dispatcher
 * and returns them as a de-duplicated ContactItem list. loadContacts runs queries through
 * queryContacts and feeds each cursor to addContactsFromCursor, which appends qualifying rows to
 * the contacts field. The queries run in a fixed order, and each later one runs only while the
 * list is still empty.
 */
package app

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsLoader(private val context: Context) {

    /**
     * Shared by all queries and never cleared here, so a second loadContacts call on the same
     * instance starts from earlier results and skips the fallbacks if the list is non-empty.
     */
    private val contacts = ArrayList<ContactItem>()
    private val logger: AppLogger by Injector.inject(AppLogger::class.java)

    /**
     * Rows are ordered by DISPLAY_NAME_PRIMARY, ascending by SQL default, so each query appends in
     * name order; a null selection matches every row.
     */
    private fun queryContacts(uri: Uri, selection: String?, selectionArgs: Array<String>?): Cursor? =
        context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
        )

    private fun addContactsFromCursor(cursor: Cursor) {
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {

            var hasPhoneNumber = false
            var name = ""
            var number = ""

            // A column missing from this cursor gives index -1 and the read throws; the catch
            // leaves hasPhoneNumber false, so that row is skipped rather than ending the loop.
            try {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    ?: ""
                number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    ?: ""
                if (number.isNotBlank() && name.isNotBlank()) {
                    val mimetype = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                        ?: ""
                    // Only rows of the phone item type count, which keeps the Data table's email,
                    // name and other kinds of rows out of the list.
                    hasPhoneNumber = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE == mimetype
                }

            } catch (e: Exception) {
                e.message
            }
            if (hasPhoneNumber && cursor.getInt(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                    )
                ) > 0
            ) {

                var isContactAlreadyAdded = false

                // Duplicates match only on exact name and number by a linear scan, so one number
                // under two spellings of a name gives two entries.
                for (u in contacts) {
                    if (name == u.name && number == u.number) {
                        isContactAlreadyAdded = true
                        break
                    }
                }

                if (!isContactAlreadyAdded) {
                    val thumb = cursor
                        .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI))
                    contacts.add(
                        ContactItem(
                            name,
                            number,
                            if (thumb != null) Uri.parse(thumb) else null
                        )
                    )
                }
            }
            cursor.moveToNext()
        }
        // The cursor is closed here, so callers must not use it afterwards.
        cursor.close()
    }

    /**
     * Order: phone rows outside the excluded account types, then Data rows with the same filter,
     * then phone rows of every account.
     */
    suspend fun loadContacts(): ArrayList<ContactItem> = withContext(Dispatchers.IO) {
        val getCursor = queryContacts(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            "account_type != ? AND account_type != ? AND account_type != ?",
            excludedAccountTypes
        )
        if (getCursor != null) {
            addContactsFromCursor(getCursor)
        }
        if (contacts.isEmpty()){
            val getCursorForDataContentUri = queryContacts(
                ContactsContract.Data.CONTENT_URI,
                "account_type != ? AND account_type != ? AND account_type != ?",
                excludedAccountTypes
            )
        if (getCursorForDataContentUri != null) {
            addContactsFromCursor(getCursorForDataContentUri)
            logger.write("ContactsContract.Data.CONTENT_URI contacts list size: ${contacts.size}")
        }}
        if (contacts.isEmpty()){

                val getCursorToVulgarisSearch = queryContacts(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null)
            if (getCursorToVulgarisSearch != null) {
                addContactsFromCursor(getCursorToVulgarisSearch)
                logger.write("ContactsContract.CommonDataKinds.Phone.CONTENT_URI vulgaris search contacts list size: ${contacts.size}")
            }}

        if (contacts.isEmpty()){
            logger.write("All 3 cases unsuccessful; contacts list size: ${contacts.size}")
        }
        contacts
    }

    companion object {

        private val projection = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI,
            ContactsContract.Data.MIMETYPE
        )
        /**
         * Bound in order to the three ? placeholders in the account_type selection.
         */
        private val excludedAccountTypes =
            arrayOf("com.viber", "com.whatsapp", "rg.telegram.messenger")
    }
}
