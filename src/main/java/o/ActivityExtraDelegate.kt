/*
 * Lets an Activity property be backed by its intent extras: reads look up the extra under the
 * property's name, and writes, including the static writeExtra, store a value under that same name
 * through putActivityArgument.
 */
package o

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityExtraDelegate<T> : BundleArgumentProperty<T>(),
    ReadWriteProperty<Activity, T> {

    companion object {
        @JvmStatic
        fun <T> writeExtra(thisRef: Activity, property: KProperty<*>, value: Any) {
            putActivityArgument(thisRef, property.name, value)
        }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return readExtra(thisRef, property)
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        putActivityArgument(thisRef, property.name, value)
    }

    /**
     * Any null from getArgument throws IllegalStateException, so this never returns null even when
     * T is nullable.
     */
    @Suppress("UNCHECKED_CAST")
    fun readExtra(thisRef: Activity, property: KProperty<*>): T =
        getArgument(thisRef.intent.extras, property.name)
            ?: throw IllegalStateException("Property ${property.name} could not be read")
}
