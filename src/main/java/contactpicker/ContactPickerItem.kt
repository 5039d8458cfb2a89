/*
 * Defines the three kinds of rows the contact picker shows. Each kind exposes a text used for
 * filtering and diffing, plus a flag saying whether filtering checks that text. HeaderItem takes
 * its text from a StyledText, ContactItem carries a ContactWrapper, and PlaceholderItem has no
 * text and no data.
 */
package contactpicker

sealed class ContactPickerItem {
    abstract val text: String?

    // Whether the filter matches this item by its text; other items always pass.
    abstract val isSearchable: Boolean

    class HeaderItem(result: StyledText) : ContactPickerItem() {
        val styledText: StyledText
        override val text: String
        override val isSearchable = false

        init {
            styledText = result
            text = styledText.text
        }

        /**
         * Equality depends only on styledText. Since text is derived from styledText, equal
         * headers also have equal text.
         */
        override fun equals(other: Any?): Boolean {
            return (this === other) ||
                    (styledText == (other as? HeaderItem)?.styledText)
        }

        override fun hashCode(): Int {
            return (styledText.hashCode() * 31 + text.hashCode()) * 31 + isSearchable.hashCode()
        }

        override fun toString(): String {
            return "ContactPickerItemHeader(styledText=$styledText)"
        }
    }

    class ContactItem(
        override val text: String,
        val contactWrapper: ContactWrapper
    ) : ContactPickerItem() {
        override val isSearchable = true

        // Same text, same thumbnail and same contact id.
        override fun equals(other: Any?): Boolean {
            return other is ContactItem &&
                    text == other.text &&
                    contactWrapper.thumbnailUri == other.contactWrapper.thumbnailUri &&
                    contactWrapper.contact?.id == other.contactWrapper.contact?.id
        }

        override fun hashCode(): Int {
            return (text.hashCode() * 31 + contactWrapper.hashCode()) * 31 + isSearchable.hashCode()
        }

        override fun toString(): String {
            return "ContactPickerItemContact(text=$text, contactWrapper=$contactWrapper)"
        }

    }

    /**
     * With no equals override, two placeholders are equal only when they are the same instance.
     * ContactDiffCallback.read still matches them, because both texts are null.
     */
    class PlaceholderItem : ContactPickerItem() {
        override val text: String? = null
        override val isSearchable = false
    }
}
