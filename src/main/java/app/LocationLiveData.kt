/*
 * Exposes the device location as LiveData for as long as it has active observers. On activation it
 * publishes a fixed default point. Then, if fine or coarse location permission is granted, it asks
 * the fused client for the last known location and registers locationCallback for updates built
 * from the shared locationRequest. Results arrive through locationListener and locationCallback,
 * and both call setValue. On deactivation the callback is unregistered under the same callback and
 * type string, so onActive and onInactive must stay paired.
 */
package app

import android.content.Context
import android.location.Location
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import o.LocationCallbackStub
import o.LocationRequestParams

class LocationLiveData : LiveData<Location> {
    private val context: Context
    private val fusedClient: FusedLocationClient
    /**
     * Built in the constructor. It is used both to register in onActive and as the key to
     * unregister in onInactive.
     */
    private val locationCallback: LocationCallbackStub?
    private val locationListener: SuccessListener<Location?>

    // Publishes a default location, then the last known and live locations once a location permission is granted.
    override fun onActive() {
        super.onActive()
        val d: Double = DefaultCoordinates.latitude()
        val location = LatLng(d, DefaultCoordinates.longitude())
        val defaultLocation =
            Location("Default")
        defaultLocation.setLatitude(location.latitude)
        defaultLocation.setLongitude(location.longitude)
        setValue(defaultLocation)
        // checkSelfPermission returns 0 when a permission is granted. This returns early only when
        // neither permission is held, leaving the default location as the only value.
        if (ContextCompat.checkSelfPermission(
                this.context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0 && ContextCompat.checkSelfPermission(
                this.context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != 0
        ) {
            return
        }
        val client = this.fusedClient
        val builder = ApiCall.builder()
        builder.call = LastLocationCall(client)
        builder.methodKey = 2414
        // The last known location is read once per activation. A null result is dropped by
        // locationListener, so the default stays until a real location arrives.
        client.doRead(builder.build()).addOnSuccessListener(this.locationListener)
        val client2 = this.fusedClient
        val request = locationRequest
        val callback = this.locationCallback
        val paramRegistrationKey =
            LocationRequestParams.create(null, request)
        // Updates are tied to the calling thread's looper; on a thread without one, this throws
        // before anything is registered.
        val looper = Looper.myLooper() ?: throw IllegalStateException()
        val registrationKey =
            ListenerHolders.create(
                callback,
                looper,
                "LocationCallback"
            )
        val createlistenerkey =
            UnregisterListenerCall(client2, registrationKey)
        val registerCall =
            RegisterListenerCall(
                client2,
                createlistenerkey,
                registrationKey,
                paramRegistrationKey
            )
        // The registration carries the register call, the unregister call and the holder built
        // above, all tied to one callback and type string.
        val registration = ListenerRegistration.Builder(0.toByte())
        registration.register = registerCall
        registration.unregister = createlistenerkey
        registration.holder = registrationKey
        registration.methodKey = 2436
        client2.doRegisterEventListener(registration.build())
    }

    override fun onInactive() {
        super.onInactive()
        val api: LocationApi = this.fusedClient
        val callback = this.locationCallback
        if (callback == null) {
            throw NullPointerException("Listener must not be null")
        }
        if (TextUtils.isEmpty("LocationCallback")) {
            throw IllegalArgumentException("Listener type must not be empty")
        }
        // Uses the same callback and type string as the holder created in onActive, so that
        // registration is the one addressed here.
        api.doUnregisterEventListener(
            ListenerHolder.Key(
                callback,
                "LocationCallback"
            ), 2418
        ).continueWith({ obj: Runnable -> obj.run() }, UnregisterContinuation.INSTANCE)
    }

    companion object {
        /**
         * Created once for the class, so every instance requests updates with the same settings.
         */
        private val locationRequest: LocationRequest

        init {
            val locationRequest2 =
                LocationRequest(
                    102, 3600000L, 600000L,
                    false,
                    Long.MAX_VALUE,
                    Int.MAX_VALUE,
                    0.0f,
                    0L, true
                )
            locationRequest2.write = 10000L
            if (!locationRequest2.MediaBrowserCompatCustomActionResultReceiver) {
                locationRequest2.RemoteActionCompatParcelizer = 1666L
            }
            locationRequest2.MediaBrowserCompatCustomActionResultReceiver = true
            locationRequest2.RemoteActionCompatParcelizer = 16L
            locationRequest2.IconCompatParcelizer = 300.0f
            locationRequest2.read = 102
            locationRequest = locationRequest2
        }
    }

    constructor(context: Context) {
        this.fusedClient = FusedLocationClient(context)
        this.context = context
        this.locationCallback = object : LocationCallbackStub() {
            public override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // An empty result publishes null to observers, replacing any earlier value. With
                // three locations, index 2 is published.
                val size: Int = locationResult.RemoteActionCompatParcelizer.size
                // The newest location is the last one in the result.
                this@LocationLiveData.setValue(
                    if (size == 0) null else locationResult.RemoteActionCompatParcelizer[size - 1] as Location?
                )
            }
        }
        // Null last-known results are ignored rather than published, unlike an empty update
        // result, which publishes null.
        this.locationListener =
            SuccessListener<Location?> { location ->
                if (location != null) {
                    setValue(location)
                }
            }
    }
}
