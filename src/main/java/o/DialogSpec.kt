package o

import android.content.DialogInterface

/**
 * What a simple alert shows: a title and a message, each as text or as a string resource, up to
 * three buttons with their listeners, and whether it can be cancelled.
 */
data class DialogSpec(
    val title: String? = null,
    val titleRes: Int? = null,
    val message: String? = null,
    val messageRes: Int? = null,
    val positiveText: String? = null,
    val positiveTextRes: Int? = null,
    val positiveListener: DialogInterface.OnClickListener? = null,
    val negativeText: String? = null,
    val negativeTextRes: Int? = null,
    val negativeListener: DialogInterface.OnClickListener? = null,
    val neutralText: String? = null,
    val neutralTextRes: Int? = null,
    val neutralListener: DialogInterface.OnClickListener? = null,
    val cancelable: Boolean = true,
)
