/*
 * A predicate that tests whether a weak reference points to the given listener; a cleared
 * reference yields null and therefore never matches.
 */
package o

import android.content.SharedPreferences

import java.lang.ref.WeakReference

internal class ListenerRefMatcher(private val listener: SharedPreferences.OnSharedPreferenceChangeListener) :
    (WeakReference<SharedPreferences.OnSharedPreferenceChangeListener>) -> Boolean {

    override operator fun invoke(p1: WeakReference<SharedPreferences.OnSharedPreferenceChangeListener>): Boolean =
        p1.referent() == listener

    private fun WeakReference<SharedPreferences.OnSharedPreferenceChangeListener>.referent() = get()
}
