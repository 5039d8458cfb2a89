/*
 * Runs a repeating request loop behind a dialog and hands the final result to a subclass. onAttach
 * finds the host and a listener, then starts a main-thread coroutine that asks deferredProvider
 * for a Deferred, awaits it into pending, and repeats while the dialog is showing and
 * shouldContinue says so. The result goes to onResult only when the host lifecycle is at least
 * STARTED; onResume repeats that check. onDestroy cancels the Deferred still in flight. showSafely
 * either shows the fragment at once or registers a callback that shows it later.
 */
package app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o._releaseBuffers
import o.convertNumberToBigDecimal
import o.convertNumberToDouble
import o.isStructEnd
import o.readValues
import o.treeAsTokens
import o.typeDesc

/**
 * Base dialog fragment that stays open while it awaits deferred results and then hands the last result on.
 */
abstract class BaseDeferredDialogFragment<RETURN_TYPE, DEFERRED_TYPE> : typeDesc() {

    var cancelCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Replaced on each round, so onDestroy cancels only the latest request; earlier ones had
     * already completed when they were replaced.
     */
    private var deferredJob: Deferred<DEFERRED_TYPE>? = null
    var resultCallback: ((RETURN_TYPE) -> Unit)? = null
    var resultListener: ((DialogResult.Action) -> Unit)? = null
    protected var listener: HostListener? = null
        private set

    private var host: convertNumberToBigDecimal? = null
    /**
     * Written only by the coroutine and read by onResume, so a result that arrived while the host
     * was below STARTED can still reach onResult when the host resumes.
     */
    private var pending: DEFERRED_TYPE? = null
    /**
     * Called once per round; if it is null when the coroutine starts, v_() is called and no
     * request is made.
     */
    var deferredProvider: (() -> Deferred<DEFERRED_TYPE>)? = null
    var cancelable: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as convertNumberToBigDecimal?
        val parent = this.activity
        // A HostListenerProvider on the application context wins over one on the activity itself;
        // listener stays null when neither implements it.
        listener = parent?.let { it.applicationContext as? HostListenerProvider ?: it as? HostListenerProvider }?.getHostListener("setup")
        // Running on the main dispatcher keeps the dialog checks and writes to pending on the same
        // thread as the lifecycle callbacks.
        convertNumberToDouble.MediaBrowserCompatCustomActionResultReceiver(this).launch(Dispatchers.Main) {
            val provider = deferredProvider
            if (provider == null) {
                v_()
                return@launch
            }
            // Keeps requesting new results while the dialog is showing and the last result asks for another round
            do {
                val shownDialog = JG_()
                // The check runs before each round, so a dialog dismissed during an await ends the
                // loop only after that await returns. For example, results A (continue) then B
                // (stop) make two rounds and hand B on.
                if (shownDialog == null || !shownDialog.isShowing) break
                val deferred = provider()
                deferredJob = deferred
                pending = deferred.await()
            } while (shouldContinue(pending as DEFERRED_TYPE))
            val state = host?.lifecycle?.IconCompatParcelizer()
            // Below STARTED nothing is delivered here; onResume performs the same check later.
            if (state != null && state >= _releaseBuffers.IconCompatParcelizer.STARTED) onResult(pending as DEFERRED_TYPE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deferredJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        val state = host?.lifecycle?.IconCompatParcelizer()
        if (state != null && state >= _releaseBuffers.IconCompatParcelizer.STARTED) onResult(pending as DEFERRED_TYPE)
    }

    override fun atw_(savedInstanceState: Bundle?): Dialog {
        val watcher = (context?.let { (it.applicationContext as? DialogFactory ?: it as? DialogFactory) })
        // A DialogFactory on the application context is preferred over one on the context itself;
        // without either, a plain dialog with the bundled layout and a transparent window is
        // built.
        read(cancelable)
        val customDialog: Dialog = watcher?.createDialog(requireContext(), cancelable) ?: Dialog(requireContext()).apply {
            val inflatedView = LayoutInflater.from(context).inflate(2131558741, null)
            this.setCanceledOnTouchOutside(false)
            this.setCancelable(y_())
            // requestFeature must be called before setContentView, so the order of these two calls
            // matters.
            this.window!!.requestFeature(1)
            this.setContentView(inflatedView)
            this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT) as Drawable)
        }
        return customDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the superclass handling, only when the dialog is cancelled rather than
        // dismissed.
        cancelCallback?.invoke()
    }

    fun showSafely(tracker: treeAsTokens) {
        // If either flag is set, the fragment is not shown now; the registered callback shows it
        // when the tracker next calls write.
        if (tracker.addOnConfigurationChangedListener || tracker.addContentView) {
            // Showing is deferred to a fragment callback that unregisters itself once the dialog is shown
            val callback = object : treeAsTokens.RemoteActionCompatParcelizer() {
                override fun write(tokens: treeAsTokens, match: isStructEnd) {
                    super.write(tokens, match)
                    // The isAdded check stops the callback from showing the fragment again if it
                    // is already added.
                    if (!this@BaseDeferredDialogFragment.isAdded) {
                        this@BaseDeferredDialogFragment.RemoteActionCompatParcelizer(tokens, TAG)
                        tokens.IconCompatParcelizer(this)
                    }
                }
            }
            tracker.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.MediaBrowserCompatCustomActionResultReceiver.add(readValues.write(callback, false))
            return
        }
        // Otherwise the fragment is shown at once under TAG.
        RemoteActionCompatParcelizer(tracker, TAG)
    }

    /**
     * Called after each awaited result; returning true starts another round as long as the dialog
     * is still showing.
     */
    protected abstract fun shouldContinue(result: DEFERRED_TYPE): Boolean

    /**
     * May be reached from both the coroutine and onResume, each time with the value held in
     * pending.
     */
    protected abstract fun onResult(result: DEFERRED_TYPE)

    companion object {
        val TAG: String = "DEFERRED_EXECUTOR"
    }

    interface DialogFactory {
        fun createDialog(context: Context, cancelable: Boolean): Dialog
    }

    fun interface ResultListener {
        fun onResult(result: DialogResult.Action)
    }
}
