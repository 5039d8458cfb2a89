/*
 * Moves typed values into and out of Android argument containers. Subclasses read a property
 * through getArgument, which caches the first non-null value it finds in a Bundle. The companion
 * helpers write a value into a Bundle or into an Activity's launch Intent. Both writers use one
 * dispatch order, choosing the most specific typed put method before the Serializable fallback,
 * and both skip null values.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

abstract class ArgumentProperty<T> {
    /**
     * Cache of the value read from the arguments; while it is null, each getArgument call reads
     * the Bundle again.
     */
    private var value: T? = null

    protected fun getArgument(arguments: Bundle?, name: String): T? {
        // A stored null leaves the cache empty, so a missing key is looked up on every call. Once
        // a value is cached, later calls return it whatever arguments are passed in.
        if (this.value == null) {
            if (arguments == null) {
                throw IllegalStateException("Cannot read property $name if no arguments have been set")
            }
            // The cast is unchecked, so a value of the wrong type fails only where the caller uses
            // it as T.
            this.value = arguments.get(name) as T?
        }
        return this.value
    }

    companion object {
        protected fun putBundleArgument(arguments: Bundle?, name: String, value: Any?) {
            if (value == null) {
                return
            }
            // Order matters: String is tested before CharSequence and Bundle before Parcelable,
            // since each also matches the later check. Boxed numbers are Serializable too, so
            // every specific type must come before the fallback branch.
            if (value is String) {
                arguments?.putString(name, value)
            } else if (value is Int) {
                arguments?.putInt(name, value.toInt())
            } else if (value is Short) {
                arguments?.putShort(name, value.toShort())
            } else if (value is Long) {
                arguments?.putLong(name, value.toLong())
            } else if (value is Byte) {
                arguments?.putByte(name, value.toByte())
            } else if (value is ByteArray) {
                arguments?.putByteArray(name, value)
            } else if (value is Char) {
                arguments?.putChar(name, value.toChar())
            } else if (value is CharArray) {
                arguments?.putCharArray(name, value)
            } else if (value is CharSequence) {
                arguments?.putCharSequence(name, value as CharSequence?)
            } else if (value is Float) {
                arguments?.putFloat(name, value.toFloat())
            } else if (value is Bundle) {
                arguments?.putBundle(name, value)
            } else if (value is Parcelable) {
                arguments?.putParcelable(name, value)
            } else {
                // With null arguments the safe calls write nothing, but an unsupported type still
                // throws here.
                if (value !is Serializable) {
                    throw IllegalStateException("Type " + value.javaClass.canonicalName + " of property " + name + " is not supported")
                }
                arguments?.putSerializable(name, value)
            }
        }

        protected fun setIntentArgument(activity: Activity, name: String, value: Any?) {
            if (value == null) {
                return
            }
            // An Activity without an Intent gets a PlaceholderIntent so the extras have an Intent
            // to go into.
            if (activity.intent == null) {
                activity.intent = PlaceholderIntent()
            }
            val intent = activity.intent
            if (value is String) {
                intent.putExtra(name, value)
            } else if (value is Int) {
                intent.putExtra(name, value.toInt())
            } else if (value is Short) {
                intent.putExtra(name, value.toShort())
            } else if (value is Long) {
                intent.putExtra(name, value.toLong())
            } else if (value is Byte) {
                intent.putExtra(name, value.toByte())
            } else if (value is ByteArray) {
                intent.putExtra(name, value)
            } else if (value is Char) {
                intent.putExtra(name, value.toChar())
            } else if (value is CharArray) {
                intent.putExtra(name, value)
            } else if (value is CharSequence) {
                intent.putExtra(name, value as CharSequence?)
            } else if (value is Float) {
                intent.putExtra(name, value.toFloat())
            } else if (value is Bundle) {
                intent.putExtra(name, value)
            } else if (value is Parcelable) {
                intent.putExtra(name, value)
            } else {
                if (value !is Serializable) {
                    throw IllegalStateException("Type " + value.javaClass.canonicalName + " of property " + name + " is not supported")
                }
                intent.putExtra(name, value as Serializable?)
            }
        }
    }
}
