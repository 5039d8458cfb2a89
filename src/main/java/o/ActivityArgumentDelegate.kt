package o

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Implements a [ReadWriteProperty] for [Activity]s
 */
class ActivityArgumentDelegate<T> : BundleArgumentProperty<T>(), ReadWriteProperty<Activity, T?> {

    /**
     * Writes a value to the activity under the property's name
     *
     * @param activity the activity to write on
     * @param property the property whose name is used
     * @param value the value to write
     */
    companion object {
        /**
         * JvmStatic lets Java callers call putValue on the class without going through Companion.
         */
        @JvmStatic
        fun <T> putValue(activity: Activity, property: KProperty<*>, value: T) {
            // Uses the property name as the extra's key, the same key getActivityArgument reads.
            putActivityArgument(activity, property.name, value)
        }
    }

    /**
     * The getter of a value from the [Activity]
     *
     * @param thisRef    the activity to read from
     * @param property  the property to read
     * @return          the value read
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        // Returns null when the intent has no extras, instead of failing.
        return getActivityArgument(thisRef, property)
    }

    /**
     * The setter of a value to the [Activity]
     *
     * @param thisRef    the activity to write to
     * @param property  the property to write
     * @param value     the value to write
     */
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        putActivityArgument(thisRef, property.name, value)
    }

    /**
     * Retrieves the argument from the activity's intent extras
     *
     * @param activity  the activity to read from
     * @param property the property to read from
     * @return          the property read or `null` if the intent has no extras
     */
    fun getActivityArgument(activity: Activity, property: KProperty<*>): T? {
        // Missing extras give null before any lookup, so a property read on an activity started
        // without extras is just null.
        return if (activity.intent.extras == null) {
            null
        } else {
            getArgument(activity.intent.extras, property.name)
        }
    }
}
