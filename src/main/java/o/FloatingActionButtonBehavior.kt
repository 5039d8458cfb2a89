/*
 * Supplies shared drawing helpers from a companion object that acts as a CroatiaIdBackRecognizer.
 * logo() hands out a ThemeProvider resolved lazily from the component's scope. loadDrawable turns
 * a MontenegroAccountParser1 source into a Drawable from a resource name, Base64 image data or a
 * palette colour, using the ThemeProvider passed in.
 */
package o

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

open class FloatingActionButtonBehavior {

    companion object : CroatiaIdBackRecognizer {
        /**
         * Resolved only on first access, using the lazy mode from PlatformTools.defaultLazyMode(),
         * and later logo() calls return that same object.
         */
        private val LOGO: ThemeProvider by lazy(PlatformTools.defaultLazyMode()) {
            val component: CroatiaIdBackRecognizer = this
            // A scoped component resolves from its own scope, any other from the root scope
            val scope = if (component is CroatiaIdBackRecognizer1) {
                component.scope
            } else {
                component.templateResult.scopeRegistry.rootScope
            }
            scope.resolve(ThemeProvider::class, null, null) as ThemeProvider
        }

        override val templateResult: CroatiaCombinedRecognizerTemplateResult
            get() = PlatformTools.defaultContext().get()

        @JvmStatic
        fun attachedBehavior(): AttachedBehavior? = null

        fun logo(): ThemeProvider {
            return LOGO
        }

        fun loadDrawable(context: Context, config: ThemeProvider, source: MontenegroAccountParser1?): Drawable? {
            // A null source, or any subtype without its own branch, yields null.
            return when (source) {
                is MontenegroAccountParserResult -> {
                    ResourceDrawables.getDrawableByName(
                        context,
                        source.name
                    )
                }
                is MontenegroAccountParser -> {
                    val decodedString: ByteArray = Base64.decode(source.encoded, Base64.DEFAULT)
                    val drawable = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    BitmapDrawable(context.resources, drawable)
                }
                is MacedoniaReferenceParserTemplateResult -> {
                    // The colour comes from the palette of the config argument, not from logo().
                    val parser = config.palette()
                    val color: Int = parser.colorOf(source.colorName)
                    ColorDrawable(color)
                }
                else -> null
            }
        }
    }

}
