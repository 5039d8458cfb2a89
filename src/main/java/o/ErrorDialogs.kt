package o

import android.app.AlertDialog
import android.content.Context

/** Shows an error message in a dialog with an OK button. */
object ErrorDialogs {
    fun showError(context: Context?, message: String?) {
        if (context == null) return
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
