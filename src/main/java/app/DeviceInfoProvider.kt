package app

import android.content.Context
import android.os.Build

/**
 * What the app knows of the device it runs on; one instance per process.
 */
class DeviceInfoProvider private constructor(private val context: Context) {

    class DeviceInfo(private val model: String) {
        fun deviceModel(): String = model
    }

    fun deviceInfo(): DeviceInfo = DeviceInfo(Build.MODEL ?: "")

    companion object {
        @Volatile
        private var instance: DeviceInfoProvider? = null

        @JvmStatic
        fun getInstance(context: Context): DeviceInfoProvider =
            instance ?: synchronized(this) {
                instance ?: DeviceInfoProvider(context.applicationContext ?: context).also { instance = it }
            }
    }
}
