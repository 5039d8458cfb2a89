package contactpicker

import android.net.Uri

/** A text shown in a styled form (a header row's title). */
data class StyledText(val text: String)

/** A device contact the picker offers: its id and the phone and e-mail it carries. */
data class Contact(val id: String, val phone: String?, val email: String?)

/** A picker row's contact with the thumbnail shown beside it. */
data class ContactWrapper(val contact: Contact?, val thumbnailUri: Uri?)
