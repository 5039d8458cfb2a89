/*
 * Keeps one shared FontSource that turns short font codes into a typeface resource and a scale
 * factor. getProvider creates the provider on the first call and returns that same object after
 * it. getFont looks in a small LRU cache first, and only loads the typeface on a miss before
 * storing it.
 */
package app

import android.app.Application
import android.content.Context
import android.util.LruCache
import hr.telleza.android.jimba.mUCI.sme.rs.R

object FontSources {

    /**
     * Set on the first getProvider call, so any Application passed on later calls is ignored.
     */
    private var instance: FontSource? = null

    @JvmStatic
    fun getProvider(app: Application): FontSource = instance ?: Provider(app).also { instance = it }

    private class Provider(private val context: Context) : FontSource {
        /**
         * Holds at most four fonts, so fetching a fifth distinct code evicts the least recently
         * used one, and asking for it again reloads its typeface.
         */
        private val cache = LruCache<String, FontSource.Font>(4)
        override fun version() = 5

        /**
         * Throws NumberFormatException for any value that is not a plain integer, such as a font
         * code like "b1".
         */
        override fun parseValue(value: String) = value.toInt()

        // Unknown font codes fall back to the same font as "r03".
        override fun getFont(value: String): FontSource.Font {
            cache.get(value)?.let { return it }
            // For example, "h02" gives bce_5x9_hd at scale 0.2f. If the loader returns null, !!
            // throws and nothing is cached.
            val result: FontSource.Font = when (value) {
                "b1" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9)!!, 1f)
                "b2" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9)!!, 2f)
                "m1" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.ellipsis_6x9)!!, 1f)
                "r1" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.load_7x10)!!, 1f)
                "b02" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9)!!, 0.2f)
                "b03" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9)!!, 0.3f)
                "h02" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9_hd)!!, 0.2f)
                "h03" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.bce_5x9_hd)!!, 0.3f)
                "m02" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.ellipsis_6x9)!!, 0.2f)
                "m03" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.ellipsis_6x9)!!, 0.3f)
                "r02" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.load_7x10)!!, 0.2f)
                "r03" -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.load_7x10)!!, 0.3f)
                else -> FontSource.Font(TypefaceLoader.loadTypeface(context, R.font.load_7x10)!!, 0.3f)
            }
            // Unknown codes are cached under their own key, so each distinct unknown code takes
            // its own slot.
            cache.put(value, result)
            return result
        }
    }
}
