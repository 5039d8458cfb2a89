/*
 * Combines several bitmap effects into one effect that runs them in collection order, handing each
 * effect's output to the next and returning the last output.
 */
package o

import android.content.Context
import android.graphics.Bitmap

class AppearanceChain(private val effects: Collection<BitmapEffect>) : BitmapEffect {
    override fun apply(context: Context, bitmap: Bitmap?): Bitmap? {
        var acc = bitmap
        for (effect in effects) {
            val next = effect.apply(context, acc)
            // Only intermediate bitmaps are recycled: the caller's input is kept, and so is a
            // bitmap that an effect returned unchanged. For example, with input A and effects
            // producing B and then C, B is recycled and A is not.
            if (acc != bitmap && acc != next) {
                acc?.recycle()
            }
            acc = next
        }

        return acc
    }

    override fun equals(other: Any?): Boolean {
        if (other is AppearanceChain) {
            return this.effects == other.effects
        }
        return false
    }

    override fun hashCode(): Int {
        return effects.hashCode()
    }
}
