package app

/** Stops the updates told to the listener that [holder] keeps; true when there were some. */
class UnregisterListenerCall(private val client: FusedLocationClient, private val holder: ListenerHolder<*>) :
    ApiCall.Call<Boolean> {
    override fun execute(): Boolean = client.removeUpdates(holder.key)
}
