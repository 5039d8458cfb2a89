package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ReadLaunch(
    private val editor: SecurePreferences.Editor,
    private val onComplete: (() -> Unit)?
) {

    // Takes the snapshot first, then persists it on the IO dispatcher and runs the callback.
    suspend fun launch(): Job {
        val snapshot = SecurePreferences.Editor.snapshot(editor)
        return GlobalScope.launch(Dispatchers.IO) {
            SecurePreferences.persist(
                editor.preferences,
                snapshot
            )
            onComplete?.invoke()
        }
    }
}
