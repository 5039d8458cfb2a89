/*
 * Holds dialog settings. The title, the message and each of three buttons can be given as text or
 * as a resource id, the buttons can take click listeners, and cancelable defaults to true while
 * every other field defaults to null.
 */
package app

import android.content.DialogInterface

data class DialogConfig(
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
    val cancelable: Boolean = true
)
