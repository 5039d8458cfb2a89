// Stand-in for Google Play services' fused location client: no Play services run here, so the
// calls are answered from the device's LocationManager (the last known location of its providers,
// and their updates at the interval and distance the request asks), each result handed to the
// project's location transport, which tells the callback on its looper.
package app

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import o.LocationCallbackStub
import o.LocationTransport

class FusedLocationClient(context: Context) : LocationApi {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val listeners = HashMap<ListenerHolder.Key<*>, LocationListener>()
    private val holders = HashMap<ListenerHolder.Key<*>, ListenerHolder<*>>()

    override fun doRead(call: ApiCall): PendingTask<Location?> {
        val task = PendingTask<Location?>()
        task.setResult(call.call.execute() as Location?)
        return task
    }

    override fun doRegisterEventListener(registration: ListenerRegistration): PendingTask<Void?> {
        registration.register.execute()
        val task = PendingTask<Void?>()
        task.setResult(null)
        return task
    }

    override fun doUnregisterEventListener(key: ListenerHolder.Key<*>, methodKey: Int): PendingTask<Boolean> {
        val task = PendingTask<Boolean>()
        task.setResult(removeUpdates(key))
        return task
    }

    /** The newest last known location of the device's providers; null without one or without permission. */
    fun lastLocation(): Location? = try {
        manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }

    fun requestUpdates(holder: ListenerHolder<out LocationCallbackStub?>, request: LocationRequest) {
        val manager = manager ?: return
        holder.listener ?: return
        val transport = LocationTransport(holder)
        val listener = LocationListener { location -> transport.onLocationResult(LocationResult(listOf(location))) }
        synchronized(listeners) {
            holders.put(holder.key, holder)
            listeners.put(holder.key, listener)
        }?.let { manager.removeUpdates(it) }
        try {
            for (provider in manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.write, request.IconCompatParcelizer, listener, holder.looper)
            }
        } catch (e: SecurityException) {
            synchronized(listeners) { listeners.remove(holder.key); holders.remove(holder.key) }
        }
    }

    fun removeUpdates(key: ListenerHolder.Key<*>): Boolean {
        val listener = synchronized(listeners) { holders.remove(key)?.clear(); listeners.remove(key) } ?: return false
        manager?.removeUpdates(listener)
        return true
    }
}
