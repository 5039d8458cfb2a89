package app

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** The executors the biometric prompt reports on. */
object ExecutorProvider {
    /** Runs on the main thread of [context]'s application. */
    @JvmStatic
    fun mainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)

    /** Runs each task at once on the calling thread (o.ExecutorHolder's direct executor). */
    @JvmStatic
    fun directExecutor(): Executor = o.ExecutorHolder.directExecutor()
}
