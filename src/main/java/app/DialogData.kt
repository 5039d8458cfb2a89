package app

/**
 * What a dialog a view model asks for shows: each text given as a string or a resource (the
 * resource is read when the string is null), its buttons' actions, and whether it can be cancelled.
 */
data class DialogData(
    val title: CharSequence? = null,
    val message: CharSequence? = null,
    val positiveText: CharSequence? = null,
    val titleRes: Int? = null,
    val messageRes: Int? = null,
    val positiveTextRes: Int? = null,
    val onPositive: (() -> Unit)? = null,
    val negativeText: CharSequence? = null,
    val negativeTextRes: Int? = null,
    val onNegative: (() -> Unit)? = null,
    val neutralText: CharSequence? = null,
    val neutralTextRes: Int? = null,
    val onNeutral: (() -> Unit)? = null,
    val cancelable: Boolean = true,
)

/** Shows the dialog: texts as given (a string before its resource), buttons only where they have a text. */
fun DialogData.show(context: android.content.Context): android.app.AlertDialog {
    fun text(value: CharSequence?, res: Int?): CharSequence? = value ?: res?.let { context.getText(it) }
    val builder = android.app.AlertDialog.Builder(context)
        .setTitle(text(title, titleRes))
        .setMessage(text(message, messageRes))
        .setCancelable(cancelable)
    text(positiveText, positiveTextRes)?.let { builder.setPositiveButton(it) { _, _ -> onPositive?.invoke() } }
    text(negativeText, negativeTextRes)?.let { builder.setNegativeButton(it) { _, _ -> onNegative?.invoke() } }
    text(neutralText, neutralTextRes)?.let { builder.setNeutralButton(it) { _, _ -> onNeutral?.invoke() } }
    return builder.show()
}
