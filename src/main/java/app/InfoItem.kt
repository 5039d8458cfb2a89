package app

/** The body text of an info card. */
typealias BodyTextView = android.widget.TextView

/** The link-styled action text of an info card. */
typealias LinkTextView = android.widget.TextView

/** The image view of an item's icon. */
typealias IconImageView = android.widget.ImageView

/** What an info card shows (label, description, action text, icon) and what tapping it does (reset). */
interface InfoItem {
    fun getLabel(): String?

    fun getDescription(): String?

    fun getActionText(): String?

    /** The drawable resource of the icon (0: none). */
    fun getIconRes(): Int

    fun reset()
}
