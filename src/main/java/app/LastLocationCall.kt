package app

import android.location.Location

/** Reads the last location [client] knows, or null. */
class LastLocationCall(private val client: FusedLocationClient) : ApiCall.Call<Location?> {
    override fun execute(): Location? = client.lastLocation()
}
