package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's setting kept in its arguments under the property's name, so that it outlives the
 * fragment being recreated. Reading one that was never set throws.
 */
class SettingDelegate<T> : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        check(arguments != null && arguments.containsKey(property.name)) { "${property.name} was not set" }
        return arguments.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            is String -> arguments.putString(property.name, value)
            is Boolean -> arguments.putBoolean(property.name, value)
            is Int -> arguments.putInt(property.name, value)
            else -> throw IllegalArgumentException("${property.name}: unsupported value $value")
        }
    }
}
