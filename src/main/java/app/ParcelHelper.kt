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

    /**
     * Reads a value written as its class name followed by the parcelable itself, loading the
     * class first so that its class loader can rebuild it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readParcelable(parcel: Parcel): T {
        val clazz = Class.forName(parcel.readString() ?: "")
        return parcel.readParcelable<Parcelable>(clazz.classLoader) as T
    }

    @JvmStatic
    fun <T> readTypedParcelable(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readTyped(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readNamedParcelable(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readElement(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readClassParcelable(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readAccountParser(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readParcelableValue(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readValue(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun readBooleanValue(parcel: Parcel): Boolean = readBoolean(parcel)

    /** Any nonzero int reads as true. */
    @JvmStatic
    fun readBoolean(parcel: Parcel): Boolean = parcel.readInt() != 0

    /** A flag written with Parcel.writeBoolean (API 29 and later) or as an int before: both are an int. */
    @JvmStatic
    fun readBooleanFlag(parcel: Parcel): Boolean = readBoolean(parcel)

    /** A flag written with Parcel.writeBoolean or as an int 1 or 0, under the name o.ParcelableItem reads it by. */
    @JvmStatic
    fun readFlag(parcel: Parcel): Boolean = readBoolean(parcel)

    /**
     * Writes a presence int (1 or 0), then, for a value, its class name and the value itself, as
     * [readParcelable] reads it back after the caller has read the presence int.
     */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Any?) {
        if (value == null) {
            parcel.writeInt(0)
            return
        }
        val parcelable = value as Parcelable
        parcel.writeInt(1)
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeParcelableValue(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeNullableTypedParcelable(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeNullable(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeNullableTyped(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeOptionalParcelable(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeOptionalTypedParcelable(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    @JvmStatic
    fun writeElement(parcel: Parcel, value: Any?) = writeParcelable(parcel, value)

    /** Writes any value that [Parcel.writeValue] takes (strings, boxed numbers, parcelables). */
    @JvmStatic
    fun writeObject(parcel: Parcel, value: Any?) = parcel.writeValue(value)

    /** Reads a value written by [writeObject]. */
    @JvmStatic
    fun readObject(parcel: Parcel): Any? = parcel.readValue(ParcelHelper::class.java.classLoader)

    @JvmStatic
    fun writeNullableInt(parcel: Parcel, value: Int?) = writeIntegerCompat(parcel, value)

    @JvmStatic
    fun writeOptionalInt(parcel: Parcel, value: Int?) = writeIntegerCompat(parcel, value)

    @JvmStatic
    fun writeOptionalDouble(parcel: Parcel, value: Double?) = writeDoubleCompat(parcel, value)

    @JvmStatic
    fun writeNullableBoolean(parcel: Parcel, value: Boolean?) = writeBooleanCompat(parcel, value)
}

// The same helpers called on the parcel itself.
fun <T> Parcel.readTypedParcelable(): T = ParcelHelper.readParcelable(this)

fun <T> Parcel.readTaggedParcelable(): T = ParcelHelper.readParcelable(this)

fun <T> Parcel.readClassParcelable(): T = ParcelHelper.readParcelable(this)

fun <T> Parcel.readNamedParcelable(): T = ParcelHelper.readParcelable(this)

fun <T : Parcelable> Parcel.readParcelableCompat(): T = ParcelHelper.readParcelableCompat(this)

fun Parcel.readBooleanCompat(): Boolean = ParcelHelper.readBooleanCompat(this)

fun Parcel.writeNullableParcelable(value: Any?) = ParcelHelper.writeParcelable(this, value)

fun Parcel.writeNullableTypedParcelable(value: Any?) = ParcelHelper.writeParcelable(this, value)

fun Parcel.writeOptionalParcelable(value: Any?) = ParcelHelper.writeParcelable(this, value)

fun Parcel.writeTypedParcelable(value: Any?) = ParcelHelper.writeParcelable(this, value)

fun Parcel.writeIntCompat(value: Int?) = ParcelHelper.writeIntegerCompat(this, value)

fun Parcel.writeNullableInt(value: Int?) = ParcelHelper.writeIntegerCompat(this, value)

fun Parcel.writeOptionalInt(value: Int?) = ParcelHelper.writeIntegerCompat(this, value)

fun Parcel.writeNullableBoolean(value: Boolean?) = ParcelHelper.writeBooleanCompat(this, value)
