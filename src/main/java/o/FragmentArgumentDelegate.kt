package o

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Implements a [ReadWriteProperty] for [isStructEnd]s, backed by their arguments
 */
class FragmentArgumentDelegate<T : Any> : BundleArgumentProperty<T>(), ReadWriteProperty<isStructEnd, T> {

    /**
     * Writes a value to the fragment's arguments, creating them if missing
     *
     * @param fragment the fragment to write on
     * @param property the property whose name is used
     * @param value the value to write
     */
    companion object {
        @JvmStatic
        fun <T : Any> putFragmentArgument(fragment: isStructEnd, property: KProperty<*>, value: T) {
            // Creates the arguments bundle on the first write, so later writes and reads find the
            // same bundle.
            if (fragment.arguments == null)
                fragment.arguments = Bundle()
            // Uses the property name as the key, the same key getFragmentArgument reads.
            putBundleArgument(fragment.arguments, property.name, value)
        }
    }

    /**
     * The getter of a value from the [isStructEnd]
     *
     * @param thisRef   the fragment to get read from
     * @param property  the property to read
     * @return          the value read
     */
    override fun getValue(thisRef: isStructEnd, property: KProperty<*>): T {
        return getFragmentArgument(thisRef, property)
    }

    /**
     * The setter of a value to the [isStructEnd]
     *
     * @param thisRef   the fragment to have a value set
     * @param property  the property to write to
     * @param value     the value to write
     */
    override fun setValue(thisRef: isStructEnd, property: KProperty<*>, value: T) {
        // T is non-null here, so setValue never stores null.
        putFragmentArgument(thisRef, property, value)
    }

    /**
     * Retrieves the argument from the fragment's arguments
     *
     * @param fragment  the fragment to read from
     * @param property the property to read from
     * @return          the property read
     * @throws IllegalStateException if the argument is missing
     */
    fun getFragmentArgument(fragment: isStructEnd, property: KProperty<*>): T {
        val value: T? = getArgument(fragment.arguments, property.name)

        // T is non-null, so a missing argument cannot be returned and throws instead. A value
        // never written this way also ends up here.
        if (value == null) {
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        return value
    }
}
