package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    /**
     * Read a boolean from a [Parcel].
     *
     * Uses [Parcel.readBoolean] on API level 29 and higher, an int otherwise.
     *
     * @param[parcel] the parcel to read the boolean from
     * @return the value read
     */
    @JvmStatic
    fun readBooleanCompat(parcel: Parcel): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.readBoolean()
        } else {
            parcel.readInt() != 0
        }
    }


    @JvmStatic
    fun writeBooleanCompat(parcel: Parcel, value: Boolean?) {
        // Writes a presence int (1 or 0), followed by the value only when it is non-null.
        value?.also {
            parcel.writeInt(1)

            val value = if (it) { 1 } else { 0 }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(value != 0)
            } else {
                parcel.writeInt(value)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    @JvmStatic
    fun writeIntegerCompat(parcel: Parcel, value: Int?) {
        value?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    @JvmStatic
    fun writeDoubleCompat(parcel: Parcel, value: Double?) {
        value?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    @JvmStatic
    fun <T : Parcelable> readParcelableCompat(parcel: Parcel): T {
        val className = parcel.readString() ?: ""

        // Throws ClassNotFoundException when the name is missing, since it becomes an empty
        // string, or when the class is unknown.
        val clazz = Class.forName(className)
        // A null result throws NullPointerException, so this never returns null.
        return parcel.readParcelable<T>(clazz.classLoader) ?: throw NullPointerException()
    }

    @JvmStatic
    fun <T : Parcelable> writeParcelableCompat(parcel: Parcel, value: T?) {
        value?.also {
            parcel.writeInt(1)
            // The class name goes before the value so the reader can find a class loader first.
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
