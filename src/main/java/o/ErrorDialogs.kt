package o

import android.content.Context
import common.showDialog

/** Shows an error message in the app's dialog with an OK button. */
object ErrorDialogs {
    fun showError(context: Context?, message: String?) = showDialog(context, message.orEmpty())
}
