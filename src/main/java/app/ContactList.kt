package app

/** The text view of a bound row. */
typealias BindingTextView = android.widget.TextView

/** A contact row's layout (the row itself and the container of its image). */
typealias ContactLayout = android.widget.LinearLayout

/** The image of a contact. */
typealias ContactImageView = android.widget.ImageView

/** A small icon of a row. */
typealias IconView = android.widget.ImageView

/** A contact: the details shown under its name (a phone number or an e-mail address). */
class Contact(val details: String?)

/** A contact as a list holds it. */
class ContactEntry(val contact: Contact)

/** The rows of a contact list. */
object ContactList {
    /** One row: the title it shows (the contact's name) and the contact it stands for. */
    class Item(val title: String?, val entry: ContactEntry?)
}

/** What a contact list does with its rows. */
object ContactActions {
    /** Told when the user picks a contact; the title is the one its row shows. */
    fun interface ClickHandler {
        fun onContactClick(contact: Contact, title: String?)
    }
}
