package o

import android.os.Bundle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores fragment properties in the arguments bundle, keyed by property name. Renaming a property
 * changes its key, so values saved under the old name are no longer read.
 */
class FragmentArgumentDelegate<T> : BundleArgumentAccessor<T>(), ReadWriteProperty<isStructEnd, T> {
    override fun getValue(thisRef: isStructEnd, property: KProperty<*>): T {
        return getArgument(thisRef.arguments, property.name)
    }

    override fun setValue(thisRef: isStructEnd, property: KProperty<*>, value: T) {
        write(thisRef, property, value)
    }

    /**
     * Same lookup as getValue, for calls made outside property delegation.
     */
    fun read(thisRef: isStructEnd, property: KProperty<*>): T {
        return getArgument(thisRef.arguments, property.name)
    }

    companion object {
        // Creates the arguments bundle on first write, then stores the value under the property name.
        @JvmStatic
        fun write(thisRef: isStructEnd, property: KProperty<*>, value: Any?) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            BundleArgumentAccessor.putBundleArgument(thisRef.arguments, property.name, value)
        }
    }
}
