package o

import android.content.DialogInterface

/**
 * What an alert dialog shows: each text as a string or a resource (the string wins), the button
 * listeners, and whether back dismisses it.
 */
data class DialogSpec(
    val title: CharSequence? = null,
    val titleRes: Int? = null,
    val message: CharSequence? = null,
    val messageRes: Int? = null,
    val positiveText: CharSequence? = null,
    val positiveTextRes: Int? = null,
    val positiveListener: DialogInterface.OnClickListener? = null,
    val negativeText: CharSequence? = null,
    val negativeTextRes: Int? = null,
    val negativeListener: DialogInterface.OnClickListener? = null,
    val neutralText: CharSequence? = null,
    val neutralTextRes: Int? = null,
    val neutralListener: DialogInterface.OnClickListener? = null,
    val cancelable: Boolean = true,
)
