package app

import android.location.Location

/** What a fused-location client does: one read, and adding or removing a listener of updates. */
interface LocationApi {
    fun doRead(call: ApiCall): PendingTask<Location?>

    fun doRegisterEventListener(registration: ListenerRegistration): PendingTask<Void?>

    fun doUnregisterEventListener(key: ListenerHolder.Key<*>, methodKey: Int): PendingTask<Boolean>
}
