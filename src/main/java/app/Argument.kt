package app

import androidx.fragment.app.Fragment
import o.SettingDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An optional fragment argument kept under the property's name (LoadingFragment's page name,
 * typology, next screen): it reads as null until it is set. A required one is o.SettingDelegate.
 */
class Argument<T> : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
        SettingDelegate<T>().setValue(thisRef, property, value)
}
