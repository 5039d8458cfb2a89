package app

import android.net.Uri

/**
 * One phone contact as the contact list shows it: its name, a phone number and the thumbnail of
 * its photo, when it has one.
 */
class ContactItem(val name: String, val number: String, val thumbnailUri: Uri?)
