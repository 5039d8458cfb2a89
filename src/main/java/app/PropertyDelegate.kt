package app

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Holds a property's value; reading it before it was set is an error. */
class PropertyDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} was not set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
