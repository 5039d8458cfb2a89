package app

import o.LocationCallbackStub
import o.LocationRequestParams

/** Starts the updates [params] ask for, told to the callback that [holder] keeps. */
class RegisterListenerCall(
    private val client: FusedLocationClient,
    val unregister: UnregisterListenerCall,
    private val holder: ListenerHolder<out LocationCallbackStub?>,
    private val params: LocationRequestParams,
) : ApiCall.Call<Unit> {
    override fun execute() = client.requestUpdates(holder, params.getRequest())
}
