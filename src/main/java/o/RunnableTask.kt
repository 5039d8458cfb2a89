/*
 * Runs a session's remote call, stores the result on the session and dispatches its callback.
 * Nothing happens without a service, and a RemoteException skips storing and dispatch.
 */
package o

import android.os.RemoteException

final class RunnableTask(task: RemoteSession) : Runnable {
    val task = task

    override fun run() {
        val session = task
        try {
            val service = session.service
            if (service != null) {
                session.result = service!!.call(session.request, session.options)
                session.dispatcher.dispatch(session.callback)
            }
        } catch (e: RemoteException) {
            // Remote call failures are ignored.
        }
    }
}
