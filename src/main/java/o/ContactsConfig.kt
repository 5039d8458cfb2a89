package o

/**
 * What the contact list is opened with: the event-bus key the picked number is published under
 * (none: nothing is published), the text resource of the progress dialog shown while the contacts
 * load (0: no text), and the drawable names of the two header images (null: none shown).
 */
class ContactsConfig(
    val key: String?,
    val regionId: Int = 0,
    val parser: String? = null,
    val secondParser: String? = null
)
