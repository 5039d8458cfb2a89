package o

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name, so it survives
 * the fragment being recreated. Reading it before it was set throws.
 */
class ArgumentDelegate<T : Parcelable> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        return thisRef.arguments?.getParcelable<Parcelable>(property.name) as T?
            ?: throw IllegalStateException("Argument ${property.name} is not set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putParcelable(property.name, value)
    }
}
