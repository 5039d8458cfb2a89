package o

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Result

/** Progress dialogs that run one request off the main thread and hand its answer back. */
object ProgressDialogs {

    /** Runs [request] (blocking) while the dialog shows; [onResult] gets its answer. */
    fun <T> forRequest(cancelable: Boolean, request: () -> T, onResult: (T) -> Unit): RequestDialog<T> =
        RequestDialog(cancelable, { withContext(Dispatchers.IO) { request() } }, onResult)

    /** Runs the loader's request while the dialog shows; [onResult] gets its value, a failure goes to onError. */
    fun <T> forDeferred(load: () -> Deferred<Attempt<T>>, onResult: (T?) -> Unit): RequestDialog<T?> =
        RequestDialog(false, {
            val attempt = load().await()
            attempt.exception?.let { throw it }
            attempt.value
        }, onResult)

    class RequestDialog<T>(
        private val cancelable: Boolean,
        private val request: suspend () -> T,
        private val onResult: (T) -> Unit
    ) : DialogFragment() {

        /** Gets what the request threw; nothing is shown when unset. */
        var onError: ((Exception) -> Unit)? = null

        fun show(fragmentManager: FragmentManager) {
            show(fragmentManager, "progress")
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = cancelable
            return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
        }

        override fun onStart() {
            super.onStart()
            if (started) return
            started = true
            lifecycleScope.launch {
                val outcome = try {
                    Result.success(request())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                dismissAllowingStateLoss()
                outcome.fold(onResult) { onError?.invoke(it as Exception) }
            }
        }

        private var started = false
    }
}
