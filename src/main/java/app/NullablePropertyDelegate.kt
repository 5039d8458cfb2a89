package app

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Holds a property's value, null until it is set. */
class NullablePropertyDelegate<T : Any> : ReadWriteProperty<Any?, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
