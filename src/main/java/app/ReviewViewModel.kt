package app

import androidx.lifecycle.ViewModel

typealias ReviewRootLayout = android.widget.LinearLayout
typealias ReviewButton = androidx.appcompat.widget.AppCompatButton
typealias ReviewImageView = android.widget.ImageView
typealias RecognizerCardView = android.widget.FrameLayout
typealias ReviewTextView = android.widget.TextView
typealias ReviewToolbar = androidx.appcompat.widget.Toolbar

/** The action the review screen offers, with the label of its button. */
class ReviewAction(val label: String?)

/** What the review screen shows: title, description (hidden when none), message and action. */
class ReviewState(
    val title: String?,
    val description: String?,
    val message: TextSource?,
    val action: ReviewAction?
)

/**
 * The view model of a scan's review screen: the state it shows, and the handler told when the
 * user takes its action.
 */
class ReviewViewModel(var state: ReviewState) : ViewModel() {
    var onAction: ((ReviewAction?) -> Unit)? = null

    fun onActionClicked(action: ReviewAction?) {
        onAction?.invoke(action)
    }
}
