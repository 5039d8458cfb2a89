/*
 * Base for effects that build a BitmapEffect for a view from a source. Two instances are equal
 * only when they have the same concrete class and the same key.
 */
package o

import android.view.View

abstract class EffectBase<in Source : EffectSource>(
    @JvmField val key: String
) {
    abstract fun applyEffect(source: Source, view: View): BitmapEffect

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EffectBase<*>

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
